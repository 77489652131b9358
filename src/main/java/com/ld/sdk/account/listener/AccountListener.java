/*
 * Receives a result code and message together with the parsed account data.
 */
package com.ld.sdk.account.listener;

import com.ld.sdk.account.entry.account.AccountData;

public interface AccountListener {
    void callback(int code, String msg, AccountData data);
}
