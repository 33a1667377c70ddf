/*
 * Hands a result list or an error code and message to a ResultCallback, filling in the two
 * delivery hooks of BaseDispatcher through one shared instance; a null callback means nothing is
 * delivered.
 */
package com.bytedance.sdk.openadsdk.core.component.callback;

import com.bytedance.sdk.openadsdk.core.dispatch.BaseDispatcher;
import com.bytedance.sdk.openadsdk.api.ad.listener.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.model.ad.result.ResultItem;

import java.util.List;

public class ResultDispatcher extends BaseDispatcher<ResultCallback, List<ResultItem>> {
    /**
     * Created eagerly with the class, and the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final ResultDispatcher instance = new ResultDispatcher();

    private ResultDispatcher() {
    }

    @Override
    public int getType() {
        // Fixed type code for this dispatcher.
        return 6;
    }

    @Override
    public void deliverItems(ResultCallback callback, List<ResultItem> items) {
        // A null callback is skipped silently rather than throwing.
        if (callback != null) {
            callback.onResult(items);
        }
    }

    @Override
    public void deliverError(ResultCallback callback, int errorCode, String msg) {
        if (callback != null) {
            callback.onError(errorCode, msg);
        }
    }

    public static ResultDispatcher getInstance() {
        return instance;
    }
}
