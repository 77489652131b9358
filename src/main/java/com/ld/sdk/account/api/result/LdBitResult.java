/*
 * Parses six figures. With no usable answer, every int reads 0 and expireTime stays empty rather
 * than null.
 */
package com.ld.sdk.account.api.result;

public class LdBitResult extends BaseResult {
    public int balance;
    public int bindBalance;
    public int totalRecharge;
    public int totalConsume;
    public int expireBalance;
    public String expireTime = "";

    public static LdBitResult parse(String json) {
        return fromJson(json, LdBitResult.class, new LdBitResult());
    }
}
