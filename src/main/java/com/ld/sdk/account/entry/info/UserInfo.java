/*
 * Signed-in user record: filled from the login answer and saved to disk. Its token is sent with
 * every request.
 */
package com.ld.sdk.account.entry.info;

public class UserInfo {
    public String uid;
    public String token;
    public String userName;
    public String password;
    public String nickName;
    public String avatarUrl;
    public String cardId;
    public String realName;
    public boolean isAdult;
}
