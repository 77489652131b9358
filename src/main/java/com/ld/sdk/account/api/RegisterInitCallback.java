/*
 * Chains registration onto initialization: on init code 1000 it validates name, password and
 * confirmation locally via VerifyDesc.accountRegister and starts the register request, handing the
 * response to a RegisterResponseCallback that wraps this object.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.listener.RequestListener;

class RegisterInitCallback implements RequestListener {
    final AccountApi owner;
    final RequestListener listener;
    final AccountInfo info;

    RegisterInitCallback(AccountApi owner, RequestListener listener, AccountInfo info) {
        this.owner = owner;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void callback(int code, String msg) {
        if(code != 1000) {
            listener.callback(2002, "初始化失败！ : " + msg);
        } else {
            String errMsg = VerifyDesc.accountRegister(info.userName, info.password, info.confirmNewPwd);
            // An empty string from the validator means the input passed; any other text is the
            // error reported with 1004.
            if(!errMsg.equals("")) {
                listener.callback(1004, errMsg);
            } else {
                RequestManager.getInstance(owner.context).register(info.userName, info.password, new RegisterResponseCallback(this));
            }
        }
    }
}
