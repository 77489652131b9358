/*
 * Parses the same JSON twice, once as AccountData and once as UserInfo. User fields are therefore
 * read from the top level of the answer, not from a nested object.
 */
package com.ld.sdk.account.entry.account;

import com.ld.sdk.account.api.result.BaseResult;
import com.ld.sdk.account.entry.info.UserInfo;

public class AccountData extends BaseResult {
    public String notice;
    public UserInfo userInfo;

    public static AccountData parseJson(String json) {
        AccountData data = fromJson(json, AccountData.class, null);
        if (data != null) {
            data.userInfo = fromJson(json, UserInfo.class, null);
        }
        return data;
    }
}
