package com.bytedance.sdk.openadsdk.model.ad.result;

/**
 * One item of a result that ResultDispatcher delivers.
 */
public class ResultItem {
}
