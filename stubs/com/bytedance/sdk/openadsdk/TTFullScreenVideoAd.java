// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a full-screen video plays through when shown: show, complete, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    public FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        manager = new MediationBaseManager(codeId);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TTAdNative.play(() -> {
            manager.setShown();
            listener.onAdShow();
        }, () -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
