/*
 * Sends requests as URL-encoded form posts over HTTP and hands each raw answer to its
 * ResponseCallback, or null when the request fails. post captures the current token and queues the
 * work on TaskExecutor. send builds the form, posts it and reads the reply.
 */
package com.ld.sdk.account.api;

import android.content.Context;

import com.ld.sdk.account.entry.info.UserInfo;
import com.ld.sdk.account.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class RequestManager {
    private static final RequestManager instance = new RequestManager();

    static RequestManager getInstance(Context context) {
        return instance;
    }

    void login(String userName, String password, String loginInfo, ResponseCallback callback) {
        post("login", callback, "userName", userName, "password", password, "loginInfo", loginInfo);
    }

    void register(String userName, String password, ResponseCallback callback) {
        post("register", callback, "userName", userName, "password", password);
    }

    /**
     * fields: name, value, ...; the signed-in user's token goes along
     */
    void post(String action, ResponseCallback callback, String... fields) {
        // The token is read here at call time, not when the task runs. A request queued before a
        // login finishes therefore carries the old token.
        UserInfo user = AccountApi.getInstance().userInfo;
        String token = user == null ? "" : user.token;
        // send never throws on I/O errors, so the callback always runs, and it gets null when the
        // request failed.
        TaskExecutor.getInstance().execute(() -> callback.onResponse(send(action, token, fields)));
    }

    private static String send(String action, String token, String... fields) {
        try {
            StringBuilder form = new StringBuilder("token=").append(URLEncoder.encode(token, "UTF-8"));
            // Field names are appended unencoded, and null values become empty. Example: the pair
            // ("nickName", "Annie") appends &nickName=Annie after the token.
            for (int i = 0; i < fields.length; i += 2) {
                String value = fields[i + 1] == null ? "" : fields[i + 1];
                form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            // The server base comes from the ldsdk.server system property, with a fixed default
            // when the property is unset. The action name is appended as the path.
            String server = System.getProperty("ldsdk.server", "http://localhost:8080/");
            HttpURLConnection connection = (HttpURLConnection) new URL(server + action).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws when the body of an error status is read. Such answers also
            // reach the catch and give null.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            Logger.d("ldsdk", action + ", " + e);
            return null;
        }
    }
}
