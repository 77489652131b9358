/*
 * Parses the VIP level and exp. vipInfo starts as an empty object, so no usable answer gives level
 * and exp 0.
 */
package com.ld.sdk.account.api.result;

public class VipInfoResult extends BaseResult {
    public VipInfo vipInfo = new VipInfo();

    public static class VipInfo {
        public int level;
        public int exp;
    }

    public static VipInfoResult parse(String json) {
        return fromJson(json, VipInfoResult.class, new VipInfoResult());
    }
}
