/*
 * Guards CommonSplashAd calls with try/catch so exceptions thrown while starting or closing a
 * splash are dropped instead of reaching the caller. The catch covers only synchronous work;
 * errors raised later in SDK callbacks or the delayed task are outside it.
 */
package com.belsarel;

import android.app.Activity;
import android.view.ViewGroup;

import com.miredor.game.wxapi.WXEntryActivity;

import java.util.Calendar;

public class SplashAd {
    public static String appId = "";

    public static long time1;
    public static long time2;


    public static String AdGameObjectName = "CSJSDK_SplashAd";

    //创建view 往上面添加view
    public static ViewGroup splahView;

    /**
     * 单例对象实例
     */
    private static volatile SplashAd instance = null;

    /**
     * 获取广告对象的单例对象
     *
     * @return Ad的单例对象
     */
    public static SplashAd Instance() {
        if (instance == null) {
            synchronized (SplashAd.class) {
                if (instance == null) {
                   instance = new SplashAd();
                }
            }
        }
        return instance;
    }
    //获取时间戳
    public static String GetTimeStamp() {
        Calendar cal = Calendar.getInstance();// 当地时区
        long timeInMillis = cal.getTimeInMillis();// 毫秒数
        return String.valueOf(timeInMillis);
    }

    public static void ShowSplash(String ad_id, String createAds, String pos_code) {
        try {
            // Repeats CommonSplashAd's own empty or "0" check, so such ids return before the call.
            if("".equals(ad_id) || "0".equals(ad_id)){
                return;
            }
            CommonSplashAd.ShowSplash(ad_id,createAds,pos_code);
        } catch (Exception e) {

        }
    }
    //关闭广告
    public static void CloseSplashAd(){
        try{
           CommonSplashAd.CloseSplash(WXEntryActivity.app);
        }catch (Exception e){

        }
    }
    /**
     * Passes context through; the removal task itself is still posted through WXEntryActivity.app.
     */
    public static void CloseSplash(final Activity context) {
        try{
            CommonSplashAd.CloseSplash(context);
        }catch (Exception e){

        }
    }
}
