/*
 * Parses a balance response and spreads its fields (balance, bound balance, total recharge, total
 * consume, expiring balance and expiry time) into separate arguments of the listener's ldBit call.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.LdBitResult;
import com.ld.sdk.account.listener.LdBitListener;

class LdBitCallback implements ResponseCallback {
    final AccountApi owner;
    final LdBitListener listener;

    LdBitCallback(AccountApi owner, LdBitListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        LdBitResult result = LdBitResult.parse(response);

        // Skipped entirely when no listener was supplied.
        if (listener != null) {
            listener.ldBit(result.balance, result.bindBalance, result.totalRecharge, result.totalConsume,
                    result.expireBalance, result.expireTime);
        }
    }
}
