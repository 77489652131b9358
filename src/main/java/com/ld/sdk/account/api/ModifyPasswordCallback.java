/*
 * Parses a password-change response as a VerifyCodeResult of kind "modify" and, on status 1,
 * copies the new password from the request's AccountInfo into the owner's cached user and saves it
 * before reporting 1000; other outcomes report 1001.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.VerifyCodeResult;
import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.listener.RequestListener;

class ModifyPasswordCallback implements ResponseCallback {
    final AccountApi owner;
    final RequestListener listener;
    final AccountInfo info;

    ModifyPasswordCallback(AccountApi owner, RequestListener listener, AccountInfo info) {
        this.owner = owner;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onResponse(String response) {
        VerifyCodeResult result = VerifyCodeResult.parse(response, "modify");
        if(!AccountApi.checkResult(owner, result, listener)) {
            return;
        }

        if(result != null && result.status == 1) {
            // No notifyUserChanged call follows, so user-change listeners are not told about the
            // new password.
            owner.userInfo.password = info.password;
            AccountFileSystem.getInstance().syncSaveUserData(owner.context, owner.userInfo);
            listener.callback(1000, result.msg);
        } else {
            listener.callback(1001,  result == null ? "网络异常！" : result.msg);
        }
    }
}
