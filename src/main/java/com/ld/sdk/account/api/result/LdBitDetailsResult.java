/*
 * Parses a list of entries with time, amount and desc. The list starts empty, so no usable answer
 * still gives an empty, non-null list.
 */
package com.ld.sdk.account.api.result;

import java.util.ArrayList;
import java.util.List;

public class LdBitDetailsResult extends BaseResult {
    public List<Detail> details = new ArrayList<>();

    public static class Detail {
        public String time;
        public int amount;
        public String desc;
    }

    public static LdBitDetailsResult parse(String json) {
        return fromJson(json, LdBitDetailsResult.class, new LdBitDetailsResult());
    }
}
