/*
 * Parses an enter-game response and reports it through a two-argument RequestListener using code 0
 * for status 1, 3 for any other status and 2 when the response cannot be parsed; both failure
 * paths are also logged under the "ldsdk" tag.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.EnterGameResult;
import com.ld.sdk.account.listener.RequestListener;
import com.ld.sdk.account.utils.Logger;

class EnterGameCallback implements ResponseCallback {
    final AccountApi owner;
    final RequestListener listener;

    EnterGameCallback(AccountApi owner, RequestListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        EnterGameResult result = EnterGameResult.parse(response);

        // With a null listener the response is parsed and then dropped, and nothing is logged.
        if (listener != null) {
            if (null != result) {
                if (result.status == 1) {
                    listener.callback(0, result.msg);
                } else {
                    Logger.d("ldsdk", "enterGame, " + result.msg);
                    listener.callback(3, result.msg);
                }
            } else {
                Logger.d("ldsdk", "enterGame, 网络错误！！");
                listener.callback(2, "网络错误！！");
            }
        }
    }
}
