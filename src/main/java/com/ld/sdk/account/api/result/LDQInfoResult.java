/*
 * Parses the ldq answer. With no usable answer it returns a fresh instance, so ldq reads 0 and
 * status -1.
 */
package com.ld.sdk.account.api.result;

public class LDQInfoResult extends BaseResult {
    public int ldq;

    public static LDQInfoResult parse(String json) {
        return fromJson(json, LDQInfoResult.class, new LDQInfoResult());
    }
}
