/*
 * Checks registration input in order: empty name, then a password that is missing or shorter than
 * six characters, then a confirmation that does not match. The first failure's message is
 * returned. Example: ("bob", "short", "short") fails on length.
 */
package com.ld.sdk.account.api;

import android.text.TextUtils;

/**
 * 输入校验：通过时返回 ""，否则返回提示
 */
class VerifyDesc {
    static String accountRegister(String userName, String password, String confirmPwd) {
        if(TextUtils.isEmpty(userName)) {
            return "账号不能为空！";
        }
        if(TextUtils.isEmpty(password) || password.length() < 6) {
            return "密码不能少于6位！";
        }
        if(!password.equals(confirmPwd)) {
            return "两次输入的密码不一致！";
        }
        return "";
    }
}
