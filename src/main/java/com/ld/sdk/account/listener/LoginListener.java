/*
 * Receives a code, a message and the user; the user is null on failure.
 */
package com.ld.sdk.account.listener;

import com.ld.sdk.account.entry.info.UserInfo;

public interface LoginListener {
    void callback(int code, String msg, UserInfo userInfo);
}
