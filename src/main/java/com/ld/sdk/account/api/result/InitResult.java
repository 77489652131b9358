/*
 * Parses the init answer. No answer or bad JSON gives null.
 */
package com.ld.sdk.account.api.result;

public class InitResult extends BaseResult {
    public static InitResult parseJson(String json) {
        return fromJson(json, InitResult.class, null);
    }
}
