/*
 * Saves the signed-in user as JSON in the app's private files directory. One shared instance does
 * this, and its save method is synchronized so concurrent saves cannot interleave.
 */
package com.ld.sdk.account.api;

import android.content.Context;

import com.google.gson.Gson;
import com.ld.sdk.account.entry.info.UserInfo;
import com.ld.sdk.account.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

class AccountFileSystem {
    static final String USER_FILE = "ld_user.json";
    private static final AccountFileSystem instance = new AccountFileSystem();

    static AccountFileSystem getInstance() {
        return instance;
    }

    /**
     * Overwrites the whole file on each save. A write failure is only logged, so the caller never
     * learns that the save failed.
     */
    synchronized void syncSaveUserData(Context context, UserInfo user) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), USER_FILE))) {
            out.write(new Gson().toJson(user).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.d("ldsdk", "saveUserData, " + e);
        }
    }
}
