/*
 * Turns a raw account response into an AccountData and reports it to the listener with a numeric
 * code: 1002 when parsing yields null, 1003 for status -1, 1000 with the data for status 1, and
 * 1001 for any other status.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.entry.account.AccountData;
import com.ld.sdk.account.listener.AccountListener;

class AccountCallback implements ResponseCallback {
    final AccountApi owner;
    final AccountListener listener;

    AccountCallback(AccountApi owner, AccountListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        AccountData data = AccountData.parseJson(response);

        if(data == null) {
            listener.callback(1002, "网络异常！", null);
            return;
        }

        if(data.status == -1) {
            listener.callback(1003, "服务器数据错误，请联系客服！", null);
            return;
        }

        if(data.status == 1) {
            // Stored on the owner before the listener runs, so listener code already sees the new
            // account.
            owner.accountData = data;
            listener.callback(1000, data.msg, data);
        } else {
            listener.callback(1001, data.msg, null);
        }
    }
}
