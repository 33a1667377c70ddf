/*
 * Keeps a small queue of preloaded banner express ads and shows one at the bottom of the game
 * activity, reporting events to a Unity game object through UnitySendMessage. Init stores the slot
 * id and user id and calls Load, which requests ads only while fewer than two are queued and
 * appends whatever the load callback returns. ShowBanner polls one ad and requests a replacement
 * at once. Then, on the UI thread, it swaps out any current container and ad, builds a new bottom
 * container and attaches the ad view. Close runs from the dislike callback or the static
 * interstitial hook: it tears down the container and ad, notifies Unity and loads again.
 */
package com.belsarel;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.demo.util.UIUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.unity3d.player.UnityPlayer;
import com.miredor.game.wxapi.WXEntryActivity;
import com.weeke.tools.Utils;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.List;
import java.util.Queue;

public class CommonBannerAd {
    /**
     * Lazily created singleton; volatile so the double-checked lock in Instance publishes a fully
     * constructed object to other threads.
     */
    private static volatile CommonBannerAd instance = null;
    /**
     * Container attached to the content root while a banner is shown; replaced in ShowBanner and
     * set to null in Close.
     */
    private FrameLayout mBannerContainer;
    /**
     * Ad currently displayed; it is destroyed before being replaced and again in Close.
     */
    private TTNativeExpressAd mBannerAd;
    /**
     * Stays 0 until createBannerContainer records it, so the first Load falls back to the screen
     * width for the image size.
     */
    private int mContainerWidth = 0;
    /**
     * Set to one tenth of the real screen height by createBannerContainer.
     */
    private int mContainerHeight = 0;
    /**
     * Static slot id shared by every request; changing it affects only later loads.
     */
    public static String adUid;
    public static String userid;
    /**
     * Preloaded ads in FIFO order, filled by the load callback and drained one at a time by
     * ShowBanner.
     */
    public Queue<TTNativeExpressAd> queueAd = new ArrayDeque<>();

    /**
     * Written by the two static hooks below; ShowAdForInterstitialFullAd only sets it back and
     * does not bring a banner back by itself.
     */
    public static boolean canShow = true;

    /**
     * Clears canShow and runs Close, which also sends CloseCallBack and starts a reload. It
     * dereferences instance directly, so Instance must have run first.
     */
    public static void CloseAdForInterstitialFullAd(){
        canShow = false;
        instance.Close();
    }
    public static void ShowAdForInterstitialFullAd(){
        canShow = true;
    }


    /**
     * The unsynchronized check skips the lock once the object exists; the second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static CommonBannerAd Instance()
    {
        if(instance==null){
            synchronized (CommonBannerAd.class){
                if(instance==null){
                    instance = new CommonBannerAd();
                }
            }

        }
        return instance;
    }


    /**
     * Reports how many preloaded ads are waiting, without removing any.
     */
    public  int GetQueueAdCount(){
        int count =  queueAd.size();
        Log.d("BannerAd","queue count: "+count);
        return count;
    }

    /**
     * Unity GameObject that receives every UnitySendMessage call from this class.
     */
    public static String AdGameObjectName="CSJSDK_BannerAd";

    /**
     * Must run before Load or ShowBanner, because Load builds the slot from adUid. The int user id
     * is kept as its decimal string, e.g. 42 becomes "42".
     */
    public void Init(String uid, int user_id) {
        adUid = uid;
        userid = String.valueOf(user_id);
        Load();
    }
    /**
     * Swaps only the slot id; ads already queued stay and are still shown first.
     */
    public void Refresh(String uid) {
        adUid = uid;
    }
    public void Load() {

        try {
            // Requests still in flight are not counted here, so several calls made before a
            // callback arrives can each start a request and push the queue above two.
            if (queueAd.size()>=2){
                return;
            }
            // A fresh loader is created from the game activity for each request.
            TTAdNative adNativeLoader =TTAdSdk.getAdManager().createAdNative(WXEntryActivity.app);
            // Image size uses the recorded container width when known, else the screen width, with
            // height 50; the express view width is the screen width in dp.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adUid) //广告位id
                    .setImageAcceptedSize(mContainerWidth > 0 ?mContainerWidth : Utils.getScreenWidth(WXEntryActivity.app), 50)// banner设置
                    .setExpressViewAcceptedSize((int) UIUtils.getScreenWidthDp(WXEntryActivity.app), 0)
                    .build();
            //请求广告
            adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int code, String message) {
                    // Failures are only logged; nothing retries until the next Load call.
                    Log.d("BannerAd","load error: "+code+", "+message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty result leaves the queue unchanged.
                    if (ads == null || ads.size() <= 0) {
                        return;
                    }
                    // Every ad in the batch is appended, so one response can also take the queue
                    // past two.
                    queueAd.addAll(ads);
                    Log.d("BannerAd","loaded "+ads.size()+" ads");
                }
            });

        }
        catch (Exception e){
            // Exceptions while building the slot or starting the request are logged and swallowed.
            Log.e("BannerAd", "Load error: "+e.getMessage());
        }
    }

    /** 创建广告展示容器，并记录容器宽高 */
    private FrameLayout createBannerContainer(Activity activity) {
        // With no activity nothing is created; ShowBanner then stops before attaching the ad.
        if (activity == null) {
            return null;
        }
        // 宽度为屏幕宽度，高度为屏幕高度的1/10
        int containerWidth = UIUtils.getScreenWidth(activity);
        // Example: a screen width of 1080 and a real height of 2340 give a 1080 by 234 container.
        int containerHeight = UIUtils.getRealHeight(activity);
        mContainerWidth = containerWidth;
        mContainerHeight = containerHeight / 10;
        FrameLayout containerView = new FrameLayout(activity);
        containerView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams containerParams =
                new FrameLayout.LayoutParams(mContainerWidth, mContainerHeight);
        // Bottom-aligned within the content FrameLayout.
        containerParams.gravity = Gravity.BOTTOM;

        getRootLayout(activity).addView(containerView, containerParams);
        // Starts invisible and becomes visible only after the ad view is added, so a null ad view
        // leaves an empty hidden container.
        containerView.setVisibility(View.INVISIBLE);
        return containerView;
    }
    public void Close(){
        // Posted to the UI thread because it removes views and touches fields that ShowBanner also
        // changes there.
        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("BannerAd","Close");
                // Both null checks let Close run when nothing is shown; Unity still gets
                // CloseCallBack and a reload is still requested.
                if (mBannerContainer!=null){
                    mBannerContainer.removeAllViews();
                    removeViewFromRootView(WXEntryActivity.app,mBannerContainer);
                    mBannerContainer=null;
                }
                if (mBannerAd!=null){
                    mBannerAd.destroy();
                    mBannerAd=null;
                }
                UnityPlayer.UnitySendMessage(AdGameObjectName,"CloseCallBack", "");
                //重新请求
                Load();
            }
        });

    }
    public ViewGroup getRootLayout(Activity activity){
        if (activity == null) {
            return  null ;
        }
        return  activity.findViewById(android.R.id.content) ;

    }

    public void removeViewFromRootView(Activity activity,View view){
        ViewGroup rootlayout= getRootLayout(activity);
        if (rootlayout != null && view != null) {
            rootlayout.removeView(view) ;
        }

    }

    /**
     * createAds and pos_code are not used for loading; they are copied unchanged into the onAdShow
     * parameter string.
     */
    public void ShowBanner(String createAds,String pos_code) {
        try {
            int c=GetQueueAdCount();
            // Load reports its result through a callback, so an empty queue usually makes this
            // call return below with nothing shown while the request refills the queue.
            if (c<=0){
                Load();
            }
            Log.d("BannerAd","queue count: "+c);

            // Removes the head ad; it is captured by the runnable and the listeners below.
            TTNativeExpressAd ad =  queueAd.poll();
            if (ad==null){
                Load();
                Log.d("BannerAd","ad is null");
                return;
            }
            // Refills the queue after taking one; Load returns early if two are already queued.
            Load();

            WXEntryActivity.app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the old container is detached here; its old ad is destroyed just
                        // below.
                        if (mBannerContainer!=null){
                            removeViewFromRootView(WXEntryActivity.app,mBannerContainer);
                        }
                        // The replaced ad is destroyed, so its resources are released.
                        if (mBannerAd!=null){
                            mBannerAd.destroy();
                        }
                        // Assigned before the container exists, so if creation fails this ad is
                        // held in mBannerAd without being shown.
                        mBannerAd = ad;
                        mBannerContainer = createBannerContainer(WXEntryActivity.app);
                        if (mBannerContainer==null){
                            return;
                        }
                        //设置广告互动监听回调
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                // Defaults to "0" when the mediation manager has no ecpm info for
                                // the shown ad.
                                String ritType = "0";
                                if (ad.getMediationManager().getShowEcpm() != null) {
                                    ritType = ad.getMediationManager().getShowEcpm().getRitType();
                                }
                                UnityPlayer.UnitySendMessage(AdGameObjectName, "onAdClickCallBack", ritType);
                                Log.d("BannerAd", "onAdClick");
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.d("BannerAd", "onAdShow");
                                // Every field below falls back to a default when getShowEcpm
                                // returns null.
                                String sdkname = "";
                                if (ad.getMediationManager().getShowEcpm() != null) {
                                    sdkname = String.valueOf(ad.getMediationManager().getShowEcpm().getSdkName());
                                }
                                String ecpm = "";
                                if (ad.getMediationManager().getShowEcpm() != null) {
                                    ecpm = String.valueOf (ad.getMediationManager().getShowEcpm().getEcpm());
                                }
                                String ritType = "0";
                                if (ad.getMediationManager().getShowEcpm() != null) {
                                    ritType = ad.getMediationManager().getShowEcpm().getRitType();
                                }

                                String time_stamp=GetTimeStamp();
                                String slot_id = "0";
                                if (ad.getMediationManager().getShowEcpm() != null) {
                                    slot_id = ad.getMediationManager().getShowEcpm().getSlotId();
                                }

                                // Eight fields separated by '|': sdk name, ecpm, constant 1, rit
                                // type, seconds timestamp, createAds, slot id and pos_code. With
                                // no ecpm info it reads "||1|0|" followed by the timestamp,
                                // createAds, "0" and pos_code.
                                String params = sdkname + "|" + ecpm + "|"+ "1" +"|" + ritType + "|" + time_stamp + "|" + createAds + "|" + slot_id + "|" + pos_code;
                                UnityPlayer.UnitySendMessage(AdGameObjectName, "onAdShowCallBack", params);
                                Log.d("插全屏广告已触发回调：", "onAdShow2");
                                // Another refill after a show; Load's size check keeps repeated
                                // calls from requesting past a full queue.
                                Load();
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.d("BannerAd", "onRenderFail: "+msg);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Log.d("BannerAd", "onRenderSuccess: "+width+"x"+height);
                            }
                        });
                        //设置Dislike回调
                        ad.setDislikeCallback(WXEntryActivity.app, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                Log.d("BannerAd", "dislike selected");
                                // Picking a dislike reason notifies Unity and then removes the
                                // banner through Close. Cancelling the dialog keeps it.
                                UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdClosedCallBack", "");
                                // Close also destroys the ad, removes the container and requests a
                                // new load.
                                Close();
                            }

                            @Override
                            public void onCancel() {
                            }

                        });
                        //获取广告view
                        View adView = ad.getExpressAdView();
                        // If the ad supplies no view, the container stays hidden and onShowSuccess
                        // is not sent.
                        if (adView != null) {
                            FrameLayout.LayoutParams adxLp = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Centered inside the full-width container.
                            adxLp.gravity = Gravity.CENTER;
                            mBannerContainer.addView(adView, adxLp);

                            mBannerContainer.setVisibility(View.VISIBLE);
                            adView.setVisibility(View.VISIBLE);
                            UnityPlayer.UnitySendMessage(AdGameObjectName,"onShowSuccess", "");
                        }

                    }
                    catch (Exception e){
                        // Errors raised on the UI thread are logged here, since the outer catch
                        // cannot see them.
                        Log.e("BannerAd", "ShowBanner error: "+e.getMessage());
                    }
                }
            });
        }
        catch (Exception e){
            Log.e("BannerAd", "ShowBanner error: "+e.getMessage());
        }
    }

    /**
     * Unix time in whole seconds as a decimal string; e.g. 1700000000123 ms becomes "1700000000".
     */
    public String GetTimeStamp(){
        Calendar cal = Calendar.getInstance();
        long time = cal.getTimeInMillis()/1000;
        return String.valueOf(time);
    }


}
