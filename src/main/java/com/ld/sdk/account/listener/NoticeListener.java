/*
 * Receives a non-empty notice after a successful sign-in.
 */
package com.ld.sdk.account.listener;

public interface NoticeListener {
    void callback(String notice);
}
