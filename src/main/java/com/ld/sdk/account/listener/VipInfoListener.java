/*
 * Receives only the nested VIP figures, without status or message.
 */
package com.ld.sdk.account.listener;

import com.ld.sdk.account.api.result.VipInfoResult;

public interface VipInfoListener {
    void callback(VipInfoResult.VipInfo vipInfo);
}
