/*
 * Single callback through which RequestManager delivers each raw answer string.
 */
package com.ld.sdk.account.api;

/**
 * 接收服务器应答；无应答时 response 为 null
 */
interface ResponseCallback {
    void onResponse(String response);
}
