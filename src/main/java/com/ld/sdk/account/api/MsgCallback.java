/*
 * Parses a message-count response, caches the count on the owner and then, if a listener was
 * given, passes the count on.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.MsgResult;
import com.ld.sdk.account.listener.MsgListener;

class MsgCallback implements ResponseCallback {
    final AccountApi owner;
    final MsgListener listener;

    MsgCallback(AccountApi owner, MsgListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        MsgResult result = MsgResult.parse(response, true);

        // The owner's count is updated even when no listener is present.
        owner.msgCount = result.count;
        if (listener != null) {
            listener.callback(result.count);
        }
    }
}
