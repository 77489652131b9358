/*
 * Applies a nickname change once the server confirms it: the new name from the request's
 * AccountInfo is written into the owner's cached user, saved through AccountFileSystem, broadcast
 * via notifyUserChanged, and only then reported as 1000; other statuses give 1001.
 */
package com.ld.sdk.account.api;

import com.ld.sdk.account.api.result.ModifyNicknameResult;
import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.listener.RequestListener;

class ModifyNicknameCallback implements ResponseCallback {
    final AccountApi owner;
    final RequestListener listener;
    final AccountInfo info;

    ModifyNicknameCallback(AccountApi owner, RequestListener listener, AccountInfo info) {
        this.owner = owner;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onResponse(String response) {
        ModifyNicknameResult result = ModifyNicknameResult.parse(response);
        // When checkResult returns false nothing below runs, so the cached user stays untouched.
        if(!AccountApi.checkResult(owner, result, listener)) {
            return;
        }

        if(result.status == 1) {
            owner.userInfo.nickName = this.info.nickName;
            AccountFileSystem.getInstance().syncSaveUserData(owner.context, owner.userInfo);
            owner.notifyUserChanged(owner.userInfo, "", null);
            listener.callback(1000, result.msg);
        } else {
            listener.callback(1001,  result.msg);
        }
    }
}
