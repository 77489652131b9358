/*
 * Parses an answer and stamps the given type onto it, overriding any type in the JSON. No usable
 * answer gives null, with no type set.
 */
package com.ld.sdk.account.api.result;

public class VerifyCodeResult extends BaseResult {
    public String type;
    public boolean isAdult;

    public static VerifyCodeResult parse(String json, String type) {
        VerifyCodeResult result = fromJson(json, VerifyCodeResult.class, null);
        if (result != null) {
            result.type = type;
        }
        return result;
    }
}
