// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; a banner is a coloured box that reports its show when attached and a
// click when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final Context context;
    private final MediationBaseManager manager;
    private View view;
    public ExpressAdInteractionListener listener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = new StandInAdView(context, "横幅广告", Color.rgb(0x1E, 0x5A, 0xA8), () -> {
                manager.setShown();
                listener.onAdShow(view, 1);
            }, () -> listener.onAdClicked(view, 1));
        }
        return view;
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
