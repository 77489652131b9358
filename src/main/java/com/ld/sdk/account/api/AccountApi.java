/*
 * Public entry point of the account SDK: each call packs its arguments into name/value fields and
 * posts them through RequestManager to a server action, together with a callback object that later
 * reports to the caller's listener. One shared instance holds the session state those callbacks
 * read and fill in: context, appId and the signed-in user. init must run first, because it stores
 * the context and appId that login and register reuse. login and register each run init again
 * before their own request.
 */
package com.ld.sdk.account.api;

import android.content.Context;
import android.text.TextUtils;

import com.ld.sdk.account.api.result.BaseResult;
import com.ld.sdk.account.api.result.InitResult;
import com.ld.sdk.account.entry.VerifyCodeType;
import com.ld.sdk.account.entry.account.AccountData;
import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.entry.info.UserInfo;
import com.ld.sdk.account.listener.AccountListener;
import com.ld.sdk.account.listener.LDQInfoListener;
import com.ld.sdk.account.listener.LdBitDetailsListener;
import com.ld.sdk.account.listener.LdBitListener;
import com.ld.sdk.account.listener.LoginListener;
import com.ld.sdk.account.listener.MsgListener;
import com.ld.sdk.account.listener.NoticeListener;
import com.ld.sdk.account.listener.RequestListener;
import com.ld.sdk.account.listener.VipInfoListener;

public class AccountApi {
    /**
     * Created on the first getInstance call. RequestManager reads this same instance to find the
     * token it sends.
     */
    private static AccountApi instance;
    Context context;
    String appId;
    InitResult initResult;
    AccountData accountData;
    /**
     * Holds the signed-in user, set when a login answer has status 1 and null until then. Every
     * request before login therefore goes out with an empty token. modifyPassword needs this to be
     * non-null, because it sends userInfo.password as the old password.
     */
    UserInfo userInfo;
    int msgCount;
    /**
     * Kept from the latest login call, so notifyUserChanged always reports to that listener rather
     * than to one passed in per call.
     */
    LoginListener loginListener;

    public static synchronized AccountApi getInstance() {
        if(instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * First check shared by the parsed answers. A null result means no answer or unparsable JSON
     * and gives 1002. Status -1 is BaseResult's default, so an answer with no status field gives
     * 1003. Every other status passes, including failures such as 0, and the caller handles it.
     * Example: InitResult.parseJson("{}") keeps status -1, so this returns false with 1003.
     */
    static boolean checkResult(AccountApi owner, BaseResult result, RequestListener listener) {
        if(result == null) {
            listener.callback(1002, "网络异常！");
            return false;
        }
        if(result.status == -1) {
            listener.callback(1003, "服务器数据错误，请联系客服！");
            return false;
        }
        return true;
    }

    /**
     * Reports a successful sign-in. The stored login listener gets 1000 and the user first. The
     * notice listener then gets the notice, but only when that listener exists and the notice is
     * non-empty.
     */
    void notifyUserChanged(UserInfo user, String notice, NoticeListener noticeListener) {
        if(loginListener != null) {
            loginListener.callback(1000, "成功！", user);
        }
        if(noticeListener != null && !TextUtils.isEmpty(notice)) {
            noticeListener.callback(notice);
        }
    }

    /**
     * Stores context and appId before posting, so later calls and callbacks see them even when
     * this request fails.
     */
    public void init(Context context, String appId, RequestListener listener) {
        this.context = context;
        this.appId = appId;
        post("init", new InitCallback(this, listener), "appId", appId);
    }

    /**
     * The listener is stored before init runs, so the final notification can find it. Login is
     * chained onto a fresh init that uses the stored context and appId.
     */
    public void login(AccountInfo info, LoginListener loginListener, NoticeListener noticeListener) {
        this.loginListener = loginListener;
        init(context, appId, new LoginAfterInitCallback(this, info, loginListener, noticeListener));
    }

    /**
     * Like login, this repeats init first and passes the account info on through
     * RegisterInitCallback.
     */
    public void register(AccountInfo info, RequestListener listener) {
        init(context, appId, new RegisterInitCallback(this, listener, info));
    }

    public void getAccountData(AccountListener listener) {
        post("account", new AccountCallback(this, listener));
    }

    public void enterGame(String serverId, String roleName, RequestListener listener) {
        post("enterGame", new EnterGameCallback(this, listener), "serverId", serverId, "roleName", roleName);
    }

    public void modifyNickname(AccountInfo info, RequestListener listener) {
        post("nickname", new ModifyNicknameCallback(this, listener, info), "nickName", info.nickName);
    }

    /**
     * Sends the stored user's password as oldPassword and info.password as the new one.
     * confirmNewPwd is not read here.
     */
    public void modifyPassword(AccountInfo info, RequestListener listener) {
        post("password", new ModifyPasswordCallback(this, listener, info),
                "oldPassword", userInfo.password, "password", info.password);
    }

    public void uploadAvatar(String avatarUrl, RequestListener listener) {
        post("avatar", new UploadAvatarCallback(this, listener, avatarUrl), "avatarUrl", avatarUrl);
    }

    public void getVerifyCode(String phone, VerifyCodeType type, RequestListener listener) {
        post("verifyCode", new VerifyCodeCallback(this, type, listener), "phone", phone);
    }

    public void verifyId(AccountInfo info, RequestListener listener) {
        post("verifyId", new VerifyIdCallback(this, listener, info), "realName", info.realName, "cardId", info.card);
    }

    public void getLDQInfo(LDQInfoListener listener) {
        post("ldq", new LDQInfoCallback(this, listener));
    }

    public void getLdBit(LdBitListener listener) {
        post("ldBit", new LdBitCallback(this, listener));
    }

    public void getLdBitDetails(LdBitDetailsListener listener) {
        post("ldBitDetails", new LdBitDetailsCallback(this, listener));
    }

    public void getMsgCount(MsgListener listener) {
        post("msg", new MsgCallback(this, listener));
    }

    public void getVipInfo(VipInfoListener listener) {
        post("vip", new VipInfoCallback(this, listener));
    }

    /**
     * Every request goes through this method. fields must alternate name and value, because
     * RequestManager.send reads them in pairs.
     */
    private void post(String action, ResponseCallback callback, String... fields) {
        RequestManager.getInstance(context).post(action, callback, fields);
    }
}
