/*
 * Preloads full-screen video ads into a queue, shows one on request and reports clicks and closes
 * to a Unity game object. Load requests one ad while fewer than two are queued; both the load
 * callback and the cached callback add the ad unless it is already queued. Show polls one ad,
 * registers an interaction listener and displays it on the game activity. onAdShow records the
 * start time in the shared show_stime field, and onAdClose sends a parameter string with start and
 * close times, clears show_stime and loads again.
 */
package com.belsarel;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.unity3d.player.UnityPlayer;
import com.miredor.game.wxapi.WXEntryActivity;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Queue;

public class CommonInterstitialFullAd {
    /**
     * Lazily created singleton, published through the same double-checked lock as the banner
     * class.
     */
    private static volatile CommonInterstitialFullAd instance = null;
    /**
     * A single instance field shared by every show; onAdShow fills it and onAdClose reads and then
     * clears it.
     */
    String show_stime;
    public static String adUid;

    public static String userid;

    /**
     * FIFO queue of loaded ads that Show drains one at a time.
     */
    public Queue<TTFullScreenVideoAd> queueAd = new ArrayDeque<>();

    public static CommonInterstitialFullAd Instance()
    {
        if(instance==null){
            synchronized (CommonInterstitialFullAd.class){
                if(instance==null){
                    instance = new CommonInterstitialFullAd();
                }
            }

        }
        return instance;
    }

    public  int GetQueueAdCount(){
        int count =  queueAd.size();
        Log.d("GetQueueAdCount的数量：",String.valueOf(count));
        return count;
    }

    public static String AdGameObjectName="CSJSDK_InterstitialFullAd";

    /**
     * The user id is stored exactly as passed, already a string.
     */
    public void Init(String uid, String user_id) {
        adUid = uid;
        userid = user_id;
        Load();
    }
    public void Refresh(String uid) {
        adUid = uid;
    }
    public void Load() {
        // Only queued ads are counted, not requests in flight, so rapid calls can each start a
        // request.
        if (queueAd.size()>=2){
            return;
        }
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adUid)
                    .setOrientation(1) // 竖屏
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMuted(true)
                            .setVolume(0.7f)
                            .setBidNotify(true)
                            .build())
                    .build();
            // A fresh loader is created from the game activity for each request.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(WXEntryActivity.app);
            //请求广告，加载成功后加入队列
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                     // Failures are only logged; the next Load call is the only retry.
                     Log.d("插全屏报错：",String.valueOf(code)+"_"+String.valueOf(message));
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Log.d("插全屏加载成功：","加载成功");
                    // The same ad can arrive through both this callback and
                    // onFullScreenVideoCached; contains keeps it from being queued twice while it
                    // is still waiting.
                    if (queueAd.contains(ad)){
                        Log.d("插全屏加载成功：","不加入队列");
                    }
                    else{
                        queueAd.add(ad);
                        Log.d("插全屏加载成功：","加入队列");
                    }

                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    Log.d("插全屏加载成功：","从缓存加载成功");
                    if (queueAd.contains(ad)){
                        Log.d("插全屏加载成功：","从缓存不加入队列");
                    }
                    else{
                        queueAd.add(ad);
                        Log.d("插全屏加载成功：","从缓存加入队列");
                    }
                }
            });
        }

        public void Show(String create_Ads,String pos_code){
            int c=GetQueueAdCount();
            // The ad is polled right after this, before any asynchronous result can arrive, so an
            // empty queue makes this call return without showing anything.
            if (c<=0){
                Load();
            }
            Log.d("可取的的GMBannerAd数量：",String.valueOf(c));
            TTFullScreenVideoAd ad =  queueAd.poll();
            if (ad==null){
                Log.d("BannerAd为空空空","BannerAd为空空空");
                return;
            }
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // Start time in seconds, later sent as the fifth field of the close
                    // parameters.
                    show_stime=GetTimeStamp();
                    Log.d("AdTaskCheck","AdTaskCheck");
                    Log.d("setBannerAdListener", "onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                      // Defaults to "0" when no ecpm info is available for the shown ad.
                      String ritType = "0";
                       if (ad.getMediationManager().getShowEcpm() != null) {
                          ritType = ad.getMediationManager().getShowEcpm().getRitType();
                     }
                        UnityPlayer.UnitySendMessage(AdGameObjectName,"onAdClickCallBack", ritType);
                }

                //视频广告完整播放完毕的回调
                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose() {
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

                    String time_stamp= GetTimeStamp();
                    String slot_id = "0";
                    if (ad.getMediationManager().getShowEcpm() != null) {
                        slot_id = ad.getMediationManager().getShowEcpm().getSlotId();
                    }

                    // Nine fields separated by '|': the banner's eight with show_stime as the
                    // start time, plus the close time. If onAdShow never ran for the first ad,
                    // show_stime is still null and concatenation writes "null" in that field.
                    String params = sdkname + "|" + ecpm + "|"+ "1" +"|" + ritType + "|" + show_stime + "|" + create_Ads + "|" + slot_id + "|" + pos_code+"|"+time_stamp;
                    Log.d("插全屏广告已触发回调：","onAdShow2");
                    UnityPlayer.UnitySendMessage(AdGameObjectName, "onAdShowCallBack", params);
                    // Cleared so the next ad does not report this ad's start time.
                    show_stime="";
                    // Refills the queue once the shown ad has closed.
                    Load();
                }


            });
            // Shown directly on the game activity; this call is not posted to the UI thread.
            ad.showFullScreenVideoAd(WXEntryActivity.app);
        }




    /**
     * Unix time in whole seconds as a string, used for both the start and close fields.
     */
    public String GetTimeStamp(){
        Calendar cal = Calendar.getInstance();
        long time = cal.getTimeInMillis()/1000;
        return String.valueOf(time);
    }
}
