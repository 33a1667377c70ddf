// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a reward video plays through when shown: show, complete, reward, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

public class TTRewardVideoAd {
    private final MediationBaseManager manager;
    public RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        manager = new MediationBaseManager(codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdNative.play(() -> {
            manager.setShown();
            listener.onAdShow();
        }, () -> {
            listener.onVideoComplete();
            Bundle reward = new Bundle();
            reward.putString("transId", UUID.randomUUID().toString());
            listener.onRewardArrived(true, 0, reward);
            listener.onAdClose();
        });
    }
}
