// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a splash is a coloured box shown in the given container; it reports
// its show when attached and a click when tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationBaseManager manager;
    private View view;
    public SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = new StandInAdView(context, "开屏广告", Color.rgb(0x2E, 0x7D, 0x32), () -> {
                manager.setShown();
                listener.onSplashAdShow(this);
            }, () -> listener.onSplashAdClick(this));
        }
        return view;
    }

    public void showSplashView(ViewGroup container) {
        View splashView = getSplashView();
        if (splashView.getParent() != container) {
            if (splashView.getParent() != null) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }
            container.addView(splashView);
        }
    }
}
