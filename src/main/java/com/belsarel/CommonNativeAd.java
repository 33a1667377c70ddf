/*
 * Keeps a small queue of feed ads loaded through the mediation ad SDK and shows one at a time in a
 * container laid over the bottom of the activity's content view, reporting events to a Unity game
 * object through UnitySendMessage. Init stores the slot id and user id and starts the first load;
 * BuildAd requests three ads while fewer than three are queued and appends the results when the
 * SDK calls back. ShowNativeAd takes the next queued ad and, on the UI thread, replaces any shown
 * ad and container before calling render, whose success callback inserts the ad view. Close tears
 * the container down and loads again, as does onAdShow. queueAd, mExpressFeedLayout, mShownAd and
 * the container size are shared across these calls.
 */
package com.belsarel;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ads.demo.util.UIUtils;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.unity3d.player.UnityPlayer;
import com.miredor.game.wxapi.WXEntryActivity;
import com.weeke.tools.Utils;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.List;
import java.util.Queue;

public class CommonNativeAd
{
    /**
     * Slot code id passed to every AdSlot built in BuildAd; Refresh replaces it for later loads
     * only.
     */
    public static String adUid;
    public static boolean canShow=true;
    public static String AdGameObjectName="CSJSDK_NativeAd";
    public static String userid;
    /**
     * Volatile so the double-checked locking in Instance never hands out a partly built object.
     */
    private static volatile CommonNativeAd instance;
    /**
     * Loaded but not yet shown ads; each ShowNativeAd removes one from the head.
     */
    public Queue<TTFeedAd> queueAd = new ArrayDeque<>();
    private ViewGroup mExpressFeedLayout;
    private TTFeedAd mShownAd;
    /**
     * Set by createAdContainer and reused in onRenderSuccess so the ad view gets exactly the
     * container's size.
     */
    private int mContainerWidth = 0;
    private int mContainerHeight = 0;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads from both constructing one.
     */
    public static CommonNativeAd Instance(){
        if (instance == null)
            synchronized (CommonNativeAd.class) {
                if (instance == null) {
                    instance = new CommonNativeAd();
                }
            }
        return instance;
    }

    /**
     * Clears canShow and removes any native ad on screen; instance is dereferenced directly, so
     * Instance must have been called first.
     */
    public static void CloseAdForInterstitialFullAd(){
        canShow = false;
        instance.Close();
    }
    public static void ShowAdForInterstitialFullAd(){
        canShow = true;
    }
    /**
     * Builds an initially invisible container attached to the content view and records its size,
     * e.g. a 1080x2340 screen gives margins of 108 and 234, so the container is 864 wide, 819 high
     * and sits 234 above the bottom.
     */
    private FrameLayout createAdContainer(Activity activity) {
        if (activity == null) {
            return null;
        }

        //1 容器宽度占屏幕宽度的80%，高度占屏幕高度的35%
        int screenWidth = UIUtils.getScreenWidth(activity);
        int realHeight = UIUtils.getRealHeight(activity);
        //左右边距各为屏幕宽度的1/10
        int marginWidth = screenWidth / 10;
        //底部边距为屏幕高度的1/10
        int marginHeight = realHeight / 10;

        mContainerWidth = screenWidth - marginWidth * 2;
        mContainerHeight = (int)(realHeight * 0.35);

        //2 生成一个容器添加到界面上
        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(Color.parseColor("#80000000"));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                mContainerWidth,
                mContainerHeight);
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = marginHeight;
        params.leftMargin = marginWidth;
        params.rightMargin = marginWidth;
        // Adding to the content root lets the container overlay the game view; getRootLayout
        // cannot return null here because activity was checked above.
        getRootLayout(activity).addView(container, params);

        //3 广告容器先不显示出来
        container.setVisibility(View.INVISIBLE);

        return container;
    }
    public ViewGroup getRootLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.findViewById(Window.ID_ANDROID_CONTENT);
    }
    public void removeViewFromRootView(Activity activity, View view) {
        ViewGroup rootView = getRootLayout(activity);
        if (rootView != null && view != null) {
            rootView.removeView(view);
        }
    }

    /**
     * Seconds since the epoch as text, with the milliseconds cut off by integer division: 12345678
     * ms gives "12345".
     */
    public String GetTimeStamp(){
        Long tsLong = Calendar.getInstance().getTimeInMillis()/1000;
        return tsLong.toString();
    }

    /**
     * Must run before any show call, since it sets adUid and triggers the first fill of the queue.
     */
    public void Init(String _adUid,int _userid){
        adUid = _adUid;
        userid = String.valueOf(_userid);
        Log.d("BuildNativeAd","BuildNativeAd0");
        Load();

    }

    public void Refresh(String _adUid){
        adUid = _adUid;
    }


    public void BuildAd(){

        // Skips the request when three or more ads wait; the check happens before the request, so
        // two queued ads plus three returned leave five.
        if(queueAd.size()>2) return;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(WXEntryActivity.app);
        // Requested size uses the same proportions as createAdContainer, 80% of the width and 35%
        // of the real height.
        final int expressViewWidth = Utils.getScreenWidth(WXEntryActivity.app)* 8 / 10;
        final int expressViewHeight = Utils.getRealHeight(WXEntryActivity.app)*35 / 100;
        AdSlot adSlot = new AdSlot.Builder()
               .setCodeId(adUid)
               .setImageAcceptedSize(expressViewWidth, expressViewHeight) //期望的广告view尺寸
               .setAdCount(3) //请求广告的数量
               .setMediationAdSlot(new MediationAdSlot.Builder()
                       .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                       .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                       .setExtraObject("key_baidu_cache_video_only_wifi", true) // wifi下缓存视频
                       .setExtraObject("key_gdt_min_video_duration", 1000)
                       .setExtraObject("key_gdt_max_video_duration", 2000)
                       .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                       .build())
               .build();

        Log.d("BuildNativeAd","BuildNativeAd1");

        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.d("BuildNativeAd","BuildNativeAd2");
                Log.d("BuildNativeAdLogonError", "feed load fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Log.d("BuildNativeAd","BuildNativeAd3");
                if (list.size() > 0) {
                    queueAd.addAll(list);
                }
                Log.d("BuildNativeAd","BuildNativeAd3__"+list.size());
            }

        });
    }

    /**
     * Runs on the UI thread because it removes views; does nothing when no container exists, so
     * repeated calls send CloseCallBack and reload only once.
     */
    public void Close(){
        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mExpressFeedLayout!=null) {
                    mExpressFeedLayout.removeAllViews();
                    removeViewFromRootView(WXEntryActivity.app, mExpressFeedLayout);
                    mExpressFeedLayout=null;
                    if (mShownAd!=null) {
                        mShownAd.destroy();
                        mShownAd=null;
                    }

                    UnityPlayer.UnitySendMessage(AdGameObjectName, "CloseCallBack","");

                    // Refills the queue after each closed ad so the next ShowNativeAd has
                    // something to take.
                    Load();
                }
            }
        });
    }

    public int GetQueueAdCount(){
        return queueAd.size();
    }

    /**
     * Every reload path goes through BuildAd and so through its queue-size guard.
     */
    public void Load(){
     BuildAd();
    }

    /**
     * With an empty queue it only starts a load and returns, so the caller must try again later to
     * see an ad.
     */
    public void ShowNativeAd(final String createAds, final String pos_code) {
        int n = GetQueueAdCount();

        if (n<=0) {
            Load();
            return;
        }else{
            Log.d("可取的的GMNativeAd数量：",String.valueOf(n));
        }

        // Polled on the calling thread; only the view work below is posted to the UI thread.
        TTFeedAd ad = queueAd.poll();
        if (ad==null){
            Log.d("ad为空空空","ad为空空空");
            return;
        }

        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the previous container first keeps a single overlay on screen; no
                // CloseCallBack is sent for a replaced ad.
                if(mExpressFeedLayout != null) removeViewFromRootView(WXEntryActivity.app, mExpressFeedLayout);
                // The replaced ad is destroyed, so its resources are released.
                if(mShownAd != null) mShownAd.destroy();
                mShownAd = ad;
                // Creates the new container, which also refreshes mContainerWidth and
                // mContainerHeight before the render callback reads them.
                final FrameLayout viewGroup = createAdContainer(WXEntryActivity.app);

                mExpressFeedLayout = viewGroup;
                if (ad != null) {

                    ad.setDislikeCallback(WXEntryActivity.app, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            Close();

                            UnityPlayer.UnitySendMessage(AdGameObjectName,"CloseNativeCallBack", "");

                        }

                        @Override
                        public void onCancel() {
                            Close();
                            UnityPlayer.UnitySendMessage(AdGameObjectName,"CloseNativeCallBack", "");
                            Log.d("GMDislikeCallback", "dislike 点击了取消");
                        }
                    });
                    ad.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                            String code = "0";
                            // Reports the rit type of the ad that was shown, or "0" when the SDK
                            // gives no ecpm info.
                            if(ad.getMediationManager().getShowEcpm()!=null){
                                code = ad.getMediationManager().getShowEcpm().getRitType();
                            }
                            UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdClickCallBack", code);
                            Log.d("setNativeAdListener", "onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            Log.d("信息流广告已触发回调：", "onAdShow1");
                            Log.d("setNativeAdListener" , "onAdShow");
                            // Each part falls back when getShowEcpm is null, giving a message such
                            // as "||1|0|ts|createAds|0|pos_code".
                            String sdkname = "";
                            if(ad.getMediationManager().getShowEcpm()!=null){
                                sdkname = String.valueOf(ad.getMediationManager().getShowEcpm().getSdkName());
                            }
                            String price = "";
                            if(ad.getMediationManager().getShowEcpm()!=null){
                                price = String.valueOf(ad.getMediationManager().getShowEcpm().getEcpm());
                            }
                            String code = "0";
                            if(ad.getMediationManager().getShowEcpm()!=null){
                                code = ad.getMediationManager().getShowEcpm().getRitType();
                            }
                            String ts = GetTimeStamp();
                            String adposition = "0";
                            if(ad.getMediationManager().getShowEcpm()!=null){
                                adposition = ad.getMediationManager().getShowEcpm().getSlotId();
                            }

                            String message = sdkname+"|"+price+"|1|"+code+"|"+ts+"|"+createAds+"|"+adposition+"|"+pos_code;
                            UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdShowCallBack", message);// 渠道|价格|1(展示)|广告类型|时间戳|createAds|广告位id|pos_code，竖线分隔
                            Log.d("信息流广告已触发回调：","onAdShow2");

                            // Starts a load as soon as the ad is seen, so the queue refills while
                            // this ad stays on screen.
                            Load();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            Log.d("onRenderSuccess", "onRenderSuccess adSize=" + width + "x" + height);
                            Log.d("信息流广告已触发回调：","onRenderSuccess1");
                            View adView = view;
                            // Falls back to the ad's own view when the callback passes none.
                            if(adView==null){
                                adView = ad.getAdView();
                            }

                            if (viewGroup != null && adView!=null) {
                                Log.d("信息流广告已触发回调：","onRenderSuccess2");
                                // An Android view can have only one parent, so it is detached
                                // before addView, which would otherwise throw.
                                if (adView.getParent() != null) {
                                    ((ViewGroup) adView.getParent()).removeView(adView);
                                }
                                Log.d("广告尺寸", "container=" + mContainerWidth+"x"+mContainerHeight);

                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        mContainerWidth,
                                        mContainerHeight);
                                params.gravity = Gravity.CENTER;
                                viewGroup.addView(adView, params);
                                Log.d("信息流广告已触发回调：","onRenderSuccess3");

                                viewGroup.setVisibility(View.VISIBLE);
                                adView.setVisibility(View.VISIBLE);

                                UnityPlayer.UnitySendMessage(AdGameObjectName, "onRenderSuccess", "");
                                Log.d("信息流广告已触发回调：","onRenderSuccess4");
                            }else{
                                // Logs which input was missing; the container then stays invisible
                                // until Close or the next ShowNativeAd removes it.
                                if(viewGroup==null) Log.d("信息流广告已触发回调：","onRenderSuccess1.1");
                                if(view==null) Log.d("信息流广告已触发回调：","onRenderSuccess1.2");
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // Only logs; the container stays hidden and the ad remains in mShownAd
                            // until it is replaced or closed.
                            Log.d("setNativeAdListener" , "onRenderFail" + "   code=" + code + ",msg=" + msg);
                        }
                    });

                    // Rendering is asynchronous, and the listener set above adds the view and
                    // makes it visible.
                    ad.render();
                    Log.d("ad已展示","ad已展示");
                }
            }
        });


    }
}
