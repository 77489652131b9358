/*
 * Parses the enter-game answer, giving null when no answer is usable.
 */
package com.ld.sdk.account.api.result;

public class EnterGameResult extends BaseResult {
    public static EnterGameResult parse(String json) {
        return fromJson(json, EnterGameResult.class, null);
    }
}
