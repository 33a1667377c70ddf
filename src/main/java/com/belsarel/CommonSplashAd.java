/*
 * Requests a full-screen splash ad from the TTAdSdk ad manager and shows it in a FrameLayout laid
 * over the current activity's content view. ShowSplash records a start time, and the render
 * callback discards the ad when loading took longer than orderTime, which is 1 for the first
 * counted request and 5 afterwards. Once the ad is shown, its mediation data is captured and a
 * main-thread task posted 5 seconds later sends a pipe-separated report to the Unity object named
 * by AdGameObjectName and removes that overlay; clicks send the ad code to the same object. All
 * state is static and shared across requests, and CloseSplash can remove the newest overlay
 * earlier.
 */
package com.belsarel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ads.demo.util.UIUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.eachother.AndroidUnityTools;
import com.unity3d.player.UnityPlayer;
import com.miredor.game.wxapi.WXEntryActivity;
import com.weeke.tools.Utils;

import java.util.Calendar;

public class CommonSplashAd {

    /**
     * Cached app id, filled lazily by GetAppId.
     */
    public static String appId = "";
    //开屏请求次数
    public static int orderNumber = 0;
    /**
     * Seconds a load may take before its rendered ad is dropped; every ShowSplash call with a
     * usable id resets it before the request starts.
     */
    static int orderTime = 5;
    /**
     * Latest ad that passed the time check; each such render overwrites it, and a dropped ad never
     * reaches it.
     */
    public static CSJSplashAd ttSplashAd;

    //消息的目标物体 unity
    public static String AdGameObjectName = "CSJSDK_SplashAd";

    //延迟的时间戳
    public static long time1;
    /**
     * Written by every render callback, including ones whose ad is then dropped.
     */
    public static long time2;

    //创建view 往上面添加view
    public static ViewGroup splahView;

    /**
     * 单例对象实例
     */
    private static volatile CommonSplashAd instance = null;

    //存放广告展示时的时间戳
    static String show_stime = "";
    /**
     * 获取广告对象的单例对象
     *
     * @return Ad的单例对象
     */
    public static CommonSplashAd Instance() {
        // Double-checked locking: the volatile field and the second check under the lock make
        // concurrent first calls create a single instance.
        if (instance == null) {
            synchronized (CommonSplashAd.class) {
                if (instance == null) {
                    instance = new CommonSplashAd();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the id from AndroidUnityTools on first use and caches it; an exception while reading
     * returns "" and leaves appId as it was.
     */
    public static String GetAppId()
    {
        if(appId == ""){
            try{
                //从SDK中 获取到 app_id
                appId =  AndroidUnityTools.sdk_app_id;
            }catch (Exception e){
                return "";
            }
        }
        return appId;
    }

    /**
     * Whole seconds since the epoch as a decimal string; integer division drops the remainder, so
     * 12345678 ms gives "12345".
     */
    public static String GetTimeStamp(){
        Calendar cal = Calendar.getInstance();
        long seconds = cal.getTimeInMillis() / 1000;// 转换为秒
        return String.valueOf(seconds);
    }
    public static void ShowSplash(String ad_id,String createAds,String pos_code){
        // An empty or "0" id returns before any state changes, so it neither counts as a request
        // nor resets orderTime.
        if("".equals(ad_id) || "0".equals(ad_id)){
            return;
        }
        // The first counted request gets 1 second: time1 = 100 and time2 = 102 gives 2 > 1, so
        // that ad is dropped.
        if(orderNumber <= 0){
            orderTime = 1;
        }else{
            orderTime = 5;
        }
        // The render check allows orderTime seconds. On the second request, time1 = 100 and
        // time2 = 106 gives 6 > 5, so that ad is dropped.
        orderNumber = orderNumber + 1;
        // Taken before the load call so the render check measures the whole load and render time.
        time1 = Utils.getSecondTimestampTwo();
        // 在主线程中创建并启动
        Handler mHandler = new Handler(Looper.getMainLooper());
        // WXEntryActivity.app serves as the context for the ad loader, the size values and the
        // overlay, so it must be set before this runs.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(WXEntryActivity.app);
        // Both size hints use the screen width and real height so the creative targets the full
        // screen; the final argument is the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(
                new AdSlot.Builder()
                        .setCodeId(ad_id)//穿山甲广告id
                        .setImageAcceptedSize(Utils.getScreenWidth(WXEntryActivity.app), Utils.getRealHeight(WXEntryActivity.app)) //广告view宽高，传入实际宽高即可
                        .setExpressViewAcceptedSize(Utils.getScreenWidth(WXEntryActivity.app), Utils.getRealHeight(WXEntryActivity.app))
                        .build(),
                new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ttSplashAd) {
                        Log.e("SetSplashAd","onSplashRenderSuccess");
                        time2 = Utils.getSecondTimestampTwo();
                        //加载耗时超过 orderTime 秒时不再显示广告
                        if(time2 - time1 > orderTime && time1 > 0 && time2 > 0){
                            return;
                        }
                        CommonSplashAd.ttSplashAd = ttSplashAd;
                        //设置SplashView的交互监听器
                        ttSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ttSplashAd) {
                                // show_stime is static, so the delayed task sends the copy taken
                                // below and then clears it.
                                show_stime = GetTimeStamp();//获取当前时间戳

                                String platform_name = "";
                                // Each field reads getShowEcpm afresh; when it is null the
                                // defaults stay, giving platform "", ecpm "", ad code "0" and slot
                                // "0".
                                if(ttSplashAd.getMediationManager().getShowEcpm() != null){
                                    platform_name = String.valueOf(ttSplashAd.getMediationManager().getShowEcpm().getSdkName());
                                }
                                String ecpm = "";
                                if(ttSplashAd.getMediationManager().getShowEcpm() != null){
                                    ecpm = String.valueOf(ttSplashAd.getMediationManager().getShowEcpm().getEcpm());
                                }
                                String ad_code = "0";//广告位id
                                if(ttSplashAd.getMediationManager().getShowEcpm() != null){
                                    ad_code = ttSplashAd.getMediationManager().getShowEcpm().getRitType();
                                }
                                String slot_Id = "0";
                                if(ttSplashAd.getMediationManager().getShowEcpm() != null){
                                    slot_Id = ttSplashAd.getMediationManager().getShowEcpm().getSlotId();
                                }

                                // The anonymous Runnable needs effectively final copies; copying
                                // splahView pins this ad's container, since a later render can
                                // reassign the static field before the 5 seconds pass.
                                String finalPlatform_name = platform_name;
                                String finalEcpm = ecpm;
                                String finalAd_code = ad_code;
                                String finalSlot_Id = slot_Id;
                                String finalShow_stime = show_stime;
                                ViewGroup finalSplahView = splahView;
                                // This delayed task is what closes the splash: after 5 seconds it
                                // sends the report and removes this ad's overlay.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String show_etime = GetTimeStamp();
                                        long request_server_count = 1;//固定值
                                        // Nine fields in fixed order: platform, ecpm, request
                                        // count, ad code, show start, createAds, slot id,
                                        // pos_code, show end, e.g.
                                        // "sdk|1.5|1|code|100|c|slot|p|105"; a value containing |
                                        // would shift every later field.
                                        String params = finalPlatform_name + "|" + finalEcpm + "|" + request_server_count + "|" + finalAd_code + "|" + finalShow_stime + "|" + createAds + "|" + finalSlot_Id + "|" + pos_code + "|" + show_etime;
                                        //调用U3D内容
                                        UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdShowCallBack",params);
                                        show_stime = "";
                                        removeViewFromRootView(WXEntryActivity.app, finalSplahView);
                                    }
                                }, 5000);//延迟 5 秒执行
                                Log.e("onSplashAdLoadSuccess","onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ttSplashAd) {
                                //广告被点击
                                Log.e("onSplashAdLoadSuccess","onAdClicked");
                                // Sends only the ad code, "0" when no show data is available; a
                                // click changes no timestamps or views.
                                String ad_code = "0";
                                if(ttSplashAd.getMediationManager().getShowEcpm() != null){
                                    ad_code = ttSplashAd.getMediationManager().getShowEcpm().getRitType();
                                }
                                //点击回调并调用U3D侧方法
                                UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdClickCallBack",ad_code);
                            }
                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {

                            }
                        });
                        Log.e("SetSplashAd","onSplashAdLoadSuccess1");
                        View splashView = ttSplashAd.getSplashView();
                        Log.e("SetSplashAd","onSplashAdLoadSuccess2");
                        // The SDK view is detached first because adding a view that still has a
                        // parent makes addView throw IllegalStateException.
                        UIUtils.removeFromParent(splashView);
                        Log.e("SetSplashAd","onSplashAdLoadSuccess3");
                        //使用getFrameLayoutForSplash创建ViewGroup，可用于测试showSplashView的可用性
                        splahView = getFrameLayoutForSplash(WXEntryActivity.app);
                        Log.e("SetSplashAd","onSplashAdLoadSuccess4");
                        splahView.addView(splashView);
                        Log.e("SetSplashAd","onSplashAdLoadSuccess5");
                        ttSplashAd.showSplashView(splahView);
                        Log.e("SetSplashAd","onSplashAdLoadSuccess6");
                    }
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                        // Load success only logs; the ad is shown from onSplashRenderSuccess.
                        Log.e("SetSplashAd","onSplashAdLoadSuccess");
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        // Load and render failures only log; Unity gets no message and nothing
                        // retries.
                        Log.e("SetSplashAd",csjAdError.getMsg());
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ttSplashAd, CSJAdError csjAdError) {
                        Log.e("SetSplashAd",csjAdError.getMsg());
                    }
                },3500);//请求超时时间 3500 毫秒
    }
    //关闭广告
    public static void CloseSplashAd(){
        CloseSplash(WXEntryActivity.app);
    }
    public static void CloseSplash(final Activity context) {
        // Posts to the UI thread through WXEntryActivity.app even when another context is passed,
        // and reads splahView when the task runs, so it removes whichever overlay is newest then;
        // splahView is not cleared afterwards.
        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(splahView != null){
                    removeViewFromRootView(context,splahView);
                }
            }
        });
    }

    /**
     * Returns null for a null context; otherwise the full-size, centred FrameLayout is already in
     * the content root when returned, so views added to it show at once.
     */
    public static ViewGroup getFrameLayoutForSplash(Activity context) {
        if (context == null) {
            return null;
        }
        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        layout.setLayoutParams(lp);
        getRootLayout(context).addView(layout);

        return layout;
    }

    /**
     * removeView on the content root detaches only a direct child, which is how the containers
     * from getFrameLayoutForSplash are attached.
     */
    public static void removeViewFromRootView(Activity context, View view) {
        Log.e("removeViewFromRootView","调用移除remove00000");
        final ViewGroup parent = getRootLayout(context);
        Log.e("removeViewFromRootView","调用移除remove111");
        if(parent != null && view != null) {
            Log.e("removeViewFromRootView","调用移除remove222");
            parent.removeView(view);
        }else {
            Log.e("removeViewFromRootView","removeViewFromRootViewremoveViewFromRootViewremoveViewFromRootViewremoveViewFromRootView");
        }
    }

    public static ViewGroup getRootLayout(Activity context) {
        if (context == null) {
            return null;
        }
        // Window.ID_ANDROID_CONTENT is the id of the frame that holds the activity's content view.
        return context.findViewById(Window.ID_ANDROID_CONTENT);
    }
}
