/*
 * Completes an avatar upload: on status 1 the URL given at construction becomes the owner's cached
 * avatar, is saved through AccountFileSystem and announced via notifyUserChanged before 1000 is
 * reported; otherwise 1001 is reported with the server message, or a fixed network-error text when
 * parsing gave null.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.VerifyCodeResult;
import com.ld.sdk.account.listener.RequestListener;

class UploadAvatarCallback implements ResponseCallback {
    final AccountApi owner;
    final RequestListener listener;
    final String avatarUrl;

    UploadAvatarCallback(AccountApi owner, RequestListener listener, String avatarUrl) {
        this.owner = owner;
        this.listener = listener;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onResponse(String response) {
        VerifyCodeResult result = VerifyCodeResult.parse(response, "upload");
        // A false result ends handling here, before any state changes.
        if(!AccountApi.checkResult(owner, result, listener)) {
            return;
        }

        if(result != null && result.status == 1) {
            owner.userInfo.avatarUrl = avatarUrl;
            AccountFileSystem.getInstance().syncSaveUserData(owner.context, owner.userInfo);
            owner.notifyUserChanged(owner.userInfo, "", null);
            listener.callback(1000, result.msg);
        } else {
            listener.callback(1001,  result == null ? "网络异常！" : result.msg);
        }
    }
}
