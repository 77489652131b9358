/*
 * Receives only the list of detail entries, without status or message.
 */
package com.ld.sdk.account.listener;

import com.ld.sdk.account.api.result.LdBitDetailsResult;

import java.util.List;

public interface LdBitDetailsListener {
    void detailsInfo(List<LdBitDetailsResult.Detail> details);
}
