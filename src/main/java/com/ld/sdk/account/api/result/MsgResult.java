/*
 * Parses the message figures. When asked, parse copies unread into count, so callers always read
 * count. Example: count 9, unread 3 and true give 3.
 */
package com.ld.sdk.account.api.result;

public class MsgResult extends BaseResult {
    public int count;
    public int unread;

    public static MsgResult parse(String json, boolean unread) {
        MsgResult result = fromJson(json, MsgResult.class, new MsgResult());
        if (unread) {
            result.count = result.unread;
        }
        return result;
    }
}
