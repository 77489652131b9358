/*
 * Stores the parsed init result on the owner, then reports 1000 when its status is 1 and 1001
 * otherwise.
 */
package com.ld.sdk.account.api;

import android.text.TextUtils;

import com.ld.sdk.account.api.result.InitResult;
import com.ld.sdk.account.listener.RequestListener;

class InitCallback implements ResponseCallback {
    final AccountApi owner;
    final RequestListener listener;

    InitCallback(AccountApi owner, RequestListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // Assigned before any check, so even a failed parse replaces an earlier init result held
        // by the owner.
        owner.initResult = InitResult.parseJson(response);

        if(!AccountApi.checkResult(owner, owner.initResult, listener)) {
            return;
        }

        if(owner.initResult.status != 1) {
            // An empty server message falls back to a built-in default text for each outcome.
            listener.callback(1001, TextUtils.isEmpty(owner.initResult.msg) ? "初始化失败！" : owner.initResult.msg);
        } else {
            listener.callback(1000, TextUtils.isEmpty(owner.initResult.msg) ? "初始化成功！" : owner.initResult.msg);
        }
    }
}
