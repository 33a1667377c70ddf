package com.bytedance.sdk.openadsdk.core.dispatch;

/**
 * Hands the results of one kind of request, or its error, to the request's callback.
 *
 * @param <C> the callback type
 * @param <T> the result type
 */
public abstract class BaseDispatcher<C, T> {
    public abstract int getType();

    public abstract void deliverItems(C callback, T items);

    public abstract void deliverError(C callback, int errorCode, String msg);
}
