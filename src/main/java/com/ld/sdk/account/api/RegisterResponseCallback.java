/*
 * Turns the register answer into a listener code. No answer, or an answer with no status, stops in
 * checkResult. Status 1 gives 1000, and any other status gives 1001 with the server message.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.VerifyCodeResult;

class RegisterResponseCallback implements ResponseCallback {
    final RegisterInitCallback init;

    RegisterResponseCallback(RegisterInitCallback init) {
        this.init = init;
    }

    @Override
    public void onResponse(String response) {
        VerifyCodeResult result = VerifyCodeResult.parse(response, "register");
        if(!AccountApi.checkResult(init.owner, result, init.listener)) {
            return;
        }

        init.listener.callback(result.status == 1 ? 1000 : 1001, result.msg);
    }
}
