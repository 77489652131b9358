/*
 * Parses a details response and passes only its details field on to the listener, doing nothing
 * when the listener is null.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.LdBitDetailsResult;
import com.ld.sdk.account.listener.LdBitDetailsListener;

class LdBitDetailsCallback implements ResponseCallback {
    final AccountApi owner;
    final LdBitDetailsListener listener;

    LdBitDetailsCallback(AccountApi owner, LdBitDetailsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        LdBitDetailsResult result = LdBitDetailsResult.parse(response);

        if (listener != null) {
            listener.detailsInfo(result.details);
        }
    }
}
