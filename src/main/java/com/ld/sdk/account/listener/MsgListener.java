/*
 * Receives only a message count, without a code or message.
 */
package com.ld.sdk.account.listener;

public interface MsgListener {
    void callback(int count);
}
