// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; the SDK is ready once init had an app id and start ran.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    static boolean started = false;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        started = config != null && config.appId != null && !config.appId.isEmpty();
        if (started) {
            callback.success();
        } else {
            callback.fail(4000, "init with an app id first");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
