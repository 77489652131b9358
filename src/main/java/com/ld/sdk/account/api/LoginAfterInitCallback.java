/*
 * Chains a login onto initialization: it receives the init outcome as a RequestListener and, only
 * when init reported 1000, validates the stored credentials and starts the login request, whose
 * response goes to a LoginResponseCallback wrapping this object.
 */
package com.ld.sdk.account.api;

import android.text.TextUtils;

import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.listener.LoginListener;
import com.ld.sdk.account.listener.NoticeListener;
import com.ld.sdk.account.listener.RequestListener;

class LoginAfterInitCallback implements RequestListener {
    final AccountApi owner;
    final AccountInfo info;
    final LoginListener loginListener;
    final NoticeListener noticeListener;

    LoginAfterInitCallback(AccountApi owner, AccountInfo info, LoginListener loginListener, NoticeListener noticeListener) {
        this.owner = owner;
        this.info = info;
        this.loginListener = loginListener;
        this.noticeListener = noticeListener;
    }

    @Override
    public void callback(int code, String msg) {
        if(code == 1000) {
            // Both user name and password must be non-empty; otherwise no login request is made
            // and 1004 is reported.
            if(TextUtils.isEmpty(info.userName) || TextUtils.isEmpty(info.password)) {
                loginListener.callback(1004, "账号或密码不能为空", null);
            } else {
                RequestManager.getInstance(owner.context).login(info.userName, info.password, info.loginInfo,
                        new LoginResponseCallback(this));
            }
        } else {
            // Any init code other than 1000 is reported to the login listener as 2002.
            loginListener.callback(2002, "用户未初始化！", null);
        }
    }
}
