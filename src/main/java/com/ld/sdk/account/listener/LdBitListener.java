/*
 * Receives the six parsed figures as separate arguments, without any status.
 */
package com.ld.sdk.account.listener;

public interface LdBitListener {
    void ldBit(int balance, int bindBalance, int totalRecharge, int totalConsume, int expireBalance, String expireTime);
}
