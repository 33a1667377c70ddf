/*
 * Forwards interstitial calls to the CommonInterstitialFullAd singleton and catches any exception
 * it throws, so callers get a fallback instead of a crash: GetQueueAdCount yields 0 and the void
 * calls simply return.
 */
package com.belsarel;

import java.util.Calendar;

public class InterstitialFullAd {

    public static String adUid;
    public static String userid;

    //消息的目标物体 unity
    public static String AdGameObjectName = "CSJSDK_InterstitialFullAd";

    /**
     * Milliseconds since the epoch as a string, unlike CommonSplashAd.GetTimeStamp, which returns
     * seconds.
     */
    public String GetTimeStamp() {
        Calendar cal = Calendar.getInstance();
        long timeInMillis = cal.getTimeInMillis();// 毫秒数
        return String.valueOf(timeInMillis);
    }

    /**
     * 单例对象实例
     */
    private static volatile InterstitialFullAd instance = null;

    /**
     * Same double-checked lazy singleton as the other ad classes; the volatile field keeps other
     * threads from seeing a half-built instance.
     */
    public static InterstitialFullAd Instance() {
        if (instance == null) {
            synchronized (InterstitialFullAd.class) {
                if (instance == null) {
                    instance = new InterstitialFullAd();
                }
            }
        }
        return instance;
    }

    public void Load() {
    }

    public int GetQueueAdCount() {
        try {
            return CommonInterstitialFullAd.Instance().GetQueueAdCount();
        } catch (Exception e) {
            return 0;
        }
    }

    public void Init(String uid, String user_id) {
        try {
            CommonInterstitialFullAd.Instance().Init(uid, user_id);
        } catch (Exception e) {
            return;
        }
    }
    public void Refresh(String uid) {
        try {
            CommonInterstitialFullAd.Instance().Refresh(uid);
        } catch (Exception e) {
            return;
        }
    }

    public void Show(String create_Ads, String pos_code) {
        try {
            CommonInterstitialFullAd.Instance().Show(create_Ads, pos_code);
        } catch (Exception e) {
            return;
        }
    }
}
