/*
 * Initialises the ad SDK with the app id from CommonSplashAd and mediation turned on, then starts
 * it. The outcome of the start is only logged, so callers never learn whether it worked.
 */
package com.ads.demo.config;

import android.content.Context;
import android.util.Log;

import com.belsarel.CommonSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CommonAdManagerHolder {
    /**
     * Initialises the ad SDK with this build's app id and mediation on, then starts it.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(CommonSplashAd.GetAppId())
                .useMediation(true)
                .build());
        // Start runs after init has taken the config. Both callbacks only log, so a failed start
        // reaches no caller.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("CommonAdManagerHolder", "ad sdk started");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("CommonAdManagerHolder", "ad sdk start failed: " + code + ", " + msg);
            }
        });
    }
}
