/*
 * Holds per-ad data for a rewarded video: the ad's key and hash code, a map of custom values and a
 * list of EcpmDataModel bid entries. The constructor prefills the map so each network tag maps to
 * the key and the gamedata_ fields start at "0" or "", and GetCustomData turns missing or empty
 * values into "0". SetCustomData overwrites single entries and SetEcpmLoadData replaces the whole
 * bid list.
 */
package com.belsarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//奖励视频的数据缓存类（有用）
public class RewardAdExtData {
    //广告对象id
    public String key;
    //广告对象hashcode
    public int hashCode;

    public static final String CUSTOM_DATA_KEY_MINTEGRAL = "mintegral";
    public static final String CUSTOM_DATA_KEY_SIGMOB = "sigmob";
    public static final String CUSTOM_DATA_KEY_KS = "ks";
    public static final String CUSTOM_DATA_KEY_PANGLE = "pangle";
    public static final String CUSTOM_DATA_KEY_GDT = "gdt";
    public static final String CUSTOM_DATA_KEY_BAIDU = "baidu";
    public static final String CUSTOM_DATA_KEY_KLEVIN = "klevin";
    public static final String CUSTOM_DATA_KEY_ADMOB = "admob";
    /**
     * This key is not prefilled, so GetCustomData returns "0" for it until SetCustomData stores a
     * value.
     */
    public static final String CUSTOM_DATA_KEY_GROMORE_EXTRA = "gromoreExtra";
    public static final String CUSTOM_DATA_KEY_UNITY = "unity";
    public static final String TT_GDT_NATIVE_VIEW_TAG = "tt_gdt_developer_view";
    public static final String TT_GDT_NATIVE_ROOT_VIEW_TAG = "tt_gdt_developer_view_root";
    public static final String TT_GDT_NATIVE_LOGO_VIEW_TAG = "tt_gdt_developer_view_logo";
    public static final String TT_ADMOB_NATIVE_VIEW_ROOT_TAG = "tt_admob_native_view_root_tag";
    public static final String TT_ADMOB_NATIVE_VIEW_TAG = "tt_admob_native_view_tag";
    public static final String BAIDU_DISLIKE_INFO = "baidu_dislike_info";
    public static final String BAIDU_DISLIKE_CLICK_ITEM = "baidu_dislike_click_item";


    /**
     * Field initializers run before this body, so customData is first created at its declaration
     * and then replaced here by a fresh map; both start empty.
     */
    public RewardAdExtData(String k, int hs) {
        hashCode = hs;
        key = k;

        customData = new HashMap<>();
        //实时填充
        customData.put(CUSTOM_DATA_KEY_MINTEGRAL,key);
        customData.put(CUSTOM_DATA_KEY_SIGMOB,key);
        customData.put(CUSTOM_DATA_KEY_KS,key);
        customData.put(CUSTOM_DATA_KEY_PANGLE,key);
        customData.put(CUSTOM_DATA_KEY_GDT,key);
        customData.put(CUSTOM_DATA_KEY_BAIDU,key);
        customData.put(CUSTOM_DATA_KEY_KLEVIN,key);
        customData.put(CUSTOM_DATA_KEY_ADMOB,key);
        customData.put(CUSTOM_DATA_KEY_UNITY,key);
        customData.put(TT_GDT_NATIVE_VIEW_TAG,key);
        customData.put(TT_GDT_NATIVE_ROOT_VIEW_TAG,key);
        customData.put(TT_GDT_NATIVE_LOGO_VIEW_TAG,key);
        customData.put(TT_ADMOB_NATIVE_VIEW_ROOT_TAG,key);
        customData.put(TT_ADMOB_NATIVE_VIEW_TAG,key);
        customData.put("extrainfo",key);
        customData.put("extra",key);
        customData.put("gamedata_key",key);
        // Stored as "", which GetCustomData reports as "0"; the same holds for gamedata_show_id
        // and gamedata_GetTransId.
        customData.put("gamedata_pkg","");
        customData.put("gamedata_state","0");
        customData.put("gamedata_timer_start","0");
        customData.put("gamedata_show_stime","0");
        customData.put("request_server_count","1");
        customData.put("gamedata_timer_end","0");
        customData.put("gamedata_show_etime","0");
        customData.put("gamedata_Verify","0");
        customData.put("gamedata_complete_status","0");
        customData.put("gamedata_is_jump","0");
        customData.put("gamedata_isOnClick","0");
        customData.put("gamedata_video_point","0");
        customData.put("gamedata_video_time","0");
        customData.put("gamedata_id","0");
        customData.put("gamedata_GetEcpmByLoad","0");
        customData.put("gamedata_GetPreEcpm","0");
        customData.put("gamedata_GetRequestID","0");
        customData.put("gamedata_GetAdCode","0");
        customData.put("gamedata_GetQID","0");
        customData.put("gamedata_GetBildingType","0");
        customData.put("gamedata_GetPlatformName","0");
        customData.put("gamedata_is_pull_keyboard","0");
        customData.put("gamedata_show_id","");
        customData.put("gamedata_GetTransId","");
    }
    public Map<String, Object> customData = new HashMap<>();
    /**
     * Returns "0" for a missing key, a null value or "". dataKey must not be null, and a non-String
     * value stored under it throws ClassCastException.
     */
    public String GetCustomData(String dataKey){
        String value = "0";
        if (customData.containsKey(dataKey.toString())){
            value = (String) customData.get(dataKey);
            if(value == null || "".equals(value)){
                value = "0";
            }
        }
        return value;
    }
    /**
     * Overwrites or adds one entry; a null v later reads back as "0".
     */
    public void SetCustomData(String k,String v){
        customData.put(k,v);
    }
    //填充竞价成功数据 自定义EcpmDataModel类（）
    public ArrayList<EcpmDataModel> ecpmLoadData = new ArrayList<>();
    /**
     * Copies the given entries into a new list, so later changes to the caller's list do not reach
     * this one; the entries themselves are shared, and a null argument throws NullPointerException
     * from addAll.
     */
    public void SetEcpmLoadData(ArrayList<EcpmDataModel> v){
        ecpmLoadData = new ArrayList<>();
        ecpmLoadData.addAll(v);
    }
}
