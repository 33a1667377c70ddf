// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a load needs the SDK started and a code id, and then delivers its ads
// on the main looper; otherwise it reports an error there.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /**
     * How long a reward or full-screen video plays before it completes and closes.
     */
    static final long PLAY_MS = 15000;
    static final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * Why the slot can't be served now, or null when it can.
     */
    private static CSJAdError refusal(AdSlot slot) {
        if (!TTAdSdk.started) {
            return new CSJAdError(4000, "ad sdk not started");
        }
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            return new CSJAdError(40004, "empty code id");
        }
        return null;
    }

    private static void deliver(AdSlot slot, CommonListener listener, Runnable load) {
        CSJAdError error = refusal(slot);
        main.post(error == null ? load : () -> listener.onError(error.getCode(), error.getMsg()));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        deliver(slot, listener, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        deliver(slot, listener, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        deliver(slot, listener, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot.codeId));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        deliver(slot, listener, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        CSJAdError error = refusal(slot);
        main.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot.codeId);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /**
     * Plays a video ad through: its show at once, its end after PLAY_MS.
     */
    static void play(Runnable show, Runnable end) {
        main.post(show);
        main.postDelayed(end, PLAY_MS);
    }
}
