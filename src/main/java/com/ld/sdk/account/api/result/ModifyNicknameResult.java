/*
 * Parses the nickname answer, giving null when no answer is usable.
 */
package com.ld.sdk.account.api.result;

public class ModifyNicknameResult extends BaseResult {
    public static ModifyNicknameResult parse(String json) {
        return fromJson(json, ModifyNicknameResult.class, null);
    }
}
