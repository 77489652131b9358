/*
 * Maps the requested verification-code type to the kind string that VerifyCodeResult.parse
 * expects, parses the response, and reports 1000 for status 1 or 1001 otherwise.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.VerifyCodeResult;
import com.ld.sdk.account.entry.VerifyCodeType;
import com.ld.sdk.account.listener.RequestListener;

class VerifyCodeCallback implements ResponseCallback {
    final AccountApi owner;
    final VerifyCodeType codeType;
    final RequestListener listener;

    VerifyCodeCallback(AccountApi owner, VerifyCodeType type, RequestListener listener) {
        this.owner = owner;
        this.codeType = type;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // Any VerifyCodeType without a case below is parsed as a "register" response.
        String type = "register";
        switch (codeType) {
            case TYPE_FIND_PASSWORD_CODE:
                type = "find";
                break;

            // Binding and unbinding a phone share the "bind" kind.
            case TYPE_BANG_PHONE_CODE:
            case TYPE_UNBIND_PHONE_CODE:
                type = "bind";
                break;

            case TYPE_USER_GET_VERIFY_SMS_PHONE:
                type = "verify";
                break;
            case TYPE_USER_GET_PHONE_LOGIN_VERIFY_SMS:
                type = "phonelogin";
                break;
        }

        VerifyCodeResult result = VerifyCodeResult.parse(response, type);
        if(!AccountApi.checkResult(owner, result, listener)) {
            return;
        }

        if(result != null && result.status == 1) {
            listener.callback(1000, result.msg);
        } else {
            // A null result reaching this branch gets a fixed network-error text instead of a
            // server message.
            listener.callback(1001,  result == null ? "网络异常！" : result.msg);
        }
    }
}
