/*
 * Parses a VIP info response and passes its vipInfo field to the listener, doing nothing when no
 * listener was supplied.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.VipInfoResult;
import com.ld.sdk.account.listener.VipInfoListener;

class VipInfoCallback implements ResponseCallback {
    final AccountApi owner;
    final VipInfoListener listener;

    VipInfoCallback(AccountApi owner, VipInfoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        VipInfoResult result = VipInfoResult.parse(response);
        if (listener != null) {
            listener.callback(result.vipInfo);
        }
    }
}
