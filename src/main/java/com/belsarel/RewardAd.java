/*
 * Forwards rewarded-video calls to the CommonRewardAd singleton, catching every exception and
 * returning a fixed fallback in its place. The fallbacks differ per method: "" for custom values,
 * null for extension data, 0 for the loaded count, true for SetId and -2 for ShowReward, so
 * callers must be ready for these as results. DeleteAlreadyReward only logs which SDK type
 * AndroidUnityTools reports.
 */
package com.belsarel;

import android.util.Log;

import com.eachother.AndroidUnityTools;

import java.util.Calendar;

public class RewardAd {
    public static String videokey = "";
    //消息的目标物体 unity
    public static String AdGameObjectName = "CSJSDK_RewardAd";

    public static String aduid;
    public static String userid;

    /**
     * 单例对象实例
     */
    private static volatile RewardAd instance = null;

    /**
     * 获取广告对象的单例对象
     *
     * @return Ad的单例对象
     */
    public static RewardAd Instance() {
        if (instance == null) {
            synchronized (RewardAd.class) {
                if (instance == null) {
                    instance = new RewardAd();
                }
            }
        }
        return instance;
    }
    //获取SdkType
    public void DeleteAlreadyReward(){
        try{
            if(AndroidUnityTools.GetSdkType() == 1){
                Log.d("现在是", "GroMore");
            }else if(AndroidUnityTools.GetSdkType() == 2){
                Log.d("现在是", "TopOn");
            }else if(AndroidUnityTools.GetSdkType() == 3){
                Log.d("现在是", "ToBID");
            }else if(AndroidUnityTools.GetSdkType() == 4){
                Log.d("现在是", "Gdt");
            }else if(AndroidUnityTools.GetSdkType() == 5){
                Log.d("现在是", "BaiDu");
            }else {
                Log.d("现在是", "未知");
            }
        }catch (Exception e){
            return;
        }
    }
    //删除请求失败的实例对象
    public void DeleteErrorReward(String uid){
        try{
            //根据不同平台 来做不同的逻辑处理
            if(AndroidUnityTools.GetSdkType() == 1){
                //进行 GroMore平台专用逻辑
            }else if(AndroidUnityTools.GetSdkType() == 2){
                //进行 TopOn平台专用逻辑

            }else if(AndroidUnityTools.GetSdkType() == 3){

            }
        }catch (Exception e){
            return;
        }
    }
    //初始化广告位
    public void InitRewardAd(String adUid,String userId){
        // Logs one marker before forwarding and another if forwarding throws, so the log shows
        // whether initialisation raised.
        try {
                Log.d("111111111111111111111","111111111111");
                CommonRewardAd.Instance().InitRewardAd(adUid,userId);
        } catch (Exception e) {
            Log.d("222222222222222222222","2222222222");
            return;
        }
    }
    //刷新广告位
    public void RefreshRewardAd(String uid){
        try {
                CommonRewardAd.Instance().RefreshRewardAd(uid);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * A failure yields "", which differs from the "0" that RewardAdExtData.GetCustomData uses for
     * a missing value.
     */
    public String GetCusValueByKey(String key,String dataKey){
        try {
                return CommonRewardAd.Instance().GetCusValueByKey(key,dataKey);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both extension-data lookups return null when forwarding throws, so callers must null-check
     * the result.
     */
    public RewardAdExtData GetExtDataByHS(int hashcode){
        try {
                return CommonRewardAd.Instance().GetExtDataByHS(hashcode);
        } catch (Exception e) {
            return null;
        }
    }

    public RewardAdExtData GetExtDataByKey(String key){
        try {
                return CommonRewardAd.Instance().GetExtDataByKey(key);
        } catch (Exception e) {
            return null;
        }
    }

    public int GetSuccLoadVideoCount(){
        try {
                return CommonRewardAd.Instance().GetSuccLoadVideoCount();
        } catch (Exception e) {
            return 0;
        }
    }

    public void LoadReward(String key){
        try {
                CommonRewardAd.Instance().LoadReward(key);
        } catch (Exception e) {
            return;
        }
    }

    public void RemoveCurrentVideoByKey(String key){
        try {
                CommonRewardAd.Instance().RemoveCurrentVideoByKey(key);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * An exception yields true, not false.
     */
    public boolean SetId(String key, String setId) {
        try {
                return CommonRewardAd.Instance().SetId(key,setId);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * -2 marks an exception in forwarding; any other code comes from CommonRewardAd.
     */
    public int ShowReward(String point, int cash, String pos_code) {
        try {
                return CommonRewardAd.Instance().ShowReward(point,cash,pos_code);
        } catch (Exception e) {
            return -2;
        }
    }

    //取得当前的时间戳
    public String GetTimeStamp() {
        // Milliseconds since the epoch; the time zone Calendar uses does not change this value.
        Calendar cal = Calendar.getInstance();// 当地时区
        long timeInMillis = cal.getTimeInMillis();// 毫秒数
        return String.valueOf(timeInMillis);
    }

    /**
     * Same key strings as the final constants in RewardAdExtData, but these are not final, so any
     * code can reassign them.
     */
    public static String CUSTOM_DATA_KEY_ADMOB = "admob";
    public static String CUSTOM_DATA_KEY_BAIDU = "baidu";
    public static String CUSTOM_DATA_KEY_GDT = "gdt";
    public static String CUSTOM_DATA_KEY_KLEVIN = "klevin";
    public static String CUSTOM_DATA_KEY_KS = "ks";
    public static String CUSTOM_DATA_KEY_MINTEGRAL = "mintegral";
    public static String CUSTOM_DATA_KEY_PANGLE = "pangle";
    public static String CUSTOM_DATA_KEY_SIGMOB = "sigmob";
    public static String CUSTOM_DATA_KEY_UNITY = "unity";
    public static String TT_GDT_NATIVE_VIEW_TAG = "tt_gdt_developer_view";
    public static String TT_GDT_NATIVE_ROOT_VIEW_TAG = "tt_gdt_developer_view_root";
    public static String TT_GDT_NATIVE_LOGO_VIEW_TAG = "tt_gdt_developer_view_logo";
    public static String TT_ADMOB_NATIVE_VIEW_ROOT_TAG = "tt_admob_native_view_root_tag";
    public static String TT_ADMOB_NATIVE_VIEW_TAG = "tt_admob_native_view_tag";
}
