/*
 * Base of all parsed answers: status and msg, plus a Gson helper that falls back to a value the
 * caller chooses when parsing gives nothing.
 */
package com.ld.sdk.account.api.result;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class BaseResult {
    /**
     * Gson keeps this initializer when the field is absent, so -1 marks an answer without a
     * status. checkResult reports that case as 1003.
     */
    public int status = -1;
    public String msg;

    /**
     * 无应答或无法解析时返回 empty
     */
    protected static <T> T fromJson(String json, Class<T> type, T empty) {
        try {
            T result = new Gson().fromJson(json, type);
            return result == null ? empty : result;
        } catch (JsonParseException e) {
            return empty;
        }
    }
}
