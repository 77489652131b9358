/*
 * Parses an LDQ info response and hands the result object, without any status check, straight to
 * the listener; when the listener is null the result is discarded.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.LDQInfoResult;
import com.ld.sdk.account.listener.LDQInfoListener;

class LDQInfoCallback  implements ResponseCallback {
    final AccountApi owner;
    final LDQInfoListener listener;

    LDQInfoCallback(AccountApi owner, LDQInfoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        LDQInfoResult ldqInfoResult = LDQInfoResult.parse(response);
        if (listener != null) {
            listener.callback(ldqInfoResult);
        }
    }
}
