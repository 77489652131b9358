/*
 * Handles the login answer by parsing it as AccountData. On status 1 it stores the user in
 * AccountApi, saves it to disk and notifies the listeners; on any other status it reports failure.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.entry.account.AccountData;
import com.ld.sdk.account.listener.LoginListener;

class LoginResponseCallback implements ResponseCallback {
    final LoginAfterInitCallback init;

    LoginResponseCallback(LoginAfterInitCallback init) {
        this.init = init;
    }

    @Override
    public void onResponse(String response) {
        AccountData data = AccountData.parseJson(response);
        LoginListener listener = init.loginListener;
        // The lambda adapts checkResult's two-argument codes to the login listener, passing no
        // user.
        if(!AccountApi.checkResult(init.owner, data, (code, msg) -> listener.callback(code, msg, null))) {
            return;
        }

        // A status that passed checkResult but is not 1 counts as a refusal and is reported as
        // 1001 with the server's message.
        if(data.status == 1) {
            AccountApi owner = init.owner;
            owner.userInfo = data.userInfo;
            owner.userInfo.password = init.info.password;
            AccountFileSystem.getInstance().syncSaveUserData(owner.context, owner.userInfo);
            owner.notifyUserChanged(owner.userInfo, data.notice, init.noticeListener);
        } else {
            listener.callback(1001, data.msg, null);
        }
    }
}
