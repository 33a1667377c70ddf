// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a feed ad renders into a coloured box that reports its show when
// attached and a click when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private View view;
    public MediationExpressRenderListener listener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        manager = new MediationBaseManager(slot.codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getAdView() {
        if (view == null) {
            view = new StandInAdView(context, "信息流广告", Color.rgb(0x8E, 0x3B, 0x9E), () -> {
                manager.setShown();
                listener.onAdShow();
            }, () -> listener.onAdClick());
        }
        return view;
    }

    /**
     * Reports the rendered view, at the size the slot asked for, on the main looper.
     */
    public void render() {
        TTAdNative.main.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(getAdView(), slot.imageWidth, slot.imageHeight, true);
            }
        });
    }

    /**
     * Releases the ad: it drops its view and callbacks, so it reports nothing more.
     */
    public void destroy() {
        view = null;
        listener = null;
        dislikeCallback = null;
    }
}
