/*
 * Callback for a request's outcome: onResult gets the item list, onError gets a code and a
 * message.
 */
package com.bytedance.sdk.openadsdk.api.ad.listener.callback;

import com.bytedance.sdk.openadsdk.model.ad.result.ResultItem;

import java.util.List;

public interface ResultCallback {
    void onResult(List<ResultItem> items);

    void onError(int errorCode, String msg);
}
