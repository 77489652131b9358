/*
 * Input bag for account calls. Each call reads only the fields it sends; for example, verifyId
 * sends card as cardId.
 */
package com.ld.sdk.account.entry.info;

public class AccountInfo {
    public String userName;
    public String password;
    public String loginInfo;
    public String nickName;
    public String confirmNewPwd;
    public String card;
    public String realName;
}
