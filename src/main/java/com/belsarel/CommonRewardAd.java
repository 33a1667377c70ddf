/*
 * Bridges a Unity game to a mediation rewarded-video SDK: Unity calls InitRewardAd to set the ad
 * unit and user, LoadReward to fetch ads, and ShowReward to play the oldest cached one. Each
 * loaded ad is paired with a RewardAdExtData record, matched later by the ad object's hashCode,
 * which collects key/value metrics through load, show, click, reward and close. Loaded ads wait in
 * the singleton's mttList queue while their records sit in the static listExtData list. Every
 * outcome goes back to Unity by UnitySendMessage with the caller's key as the argument. During
 * playback it also listens for package installs and soft-keyboard appearances and stores both in
 * the record.
 */
package com.belsarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.miredor.game.wxapi.WXEntryActivity;
import com.weeke.tools.SoftKeyboardHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class CommonRewardAd {
    /**
     * Every UnitySendMessage call here targets a Unity GameObject with this name, so the scene
     * must contain an object named exactly this for the callbacks to arrive.
     */
    public static String AdGameObjectName = "CSJSDK_RewardAd";

    public static String aduid;
    public static String userid;

    /**
     * Volatile so the double-checked locking in Instance() never hands out a partly constructed
     * object.
     */
    private static volatile CommonRewardAd instance;
    public static String videokey = "";

    public static String CUSTOM_DATA_KEY_PANGLE = "pangle";
    public static String CUSTOM_DATA_KEY_GDT = "gdt";
    public static String CUSTOM_DATA_KEY_KS = "ks";
    public static String CUSTOM_DATA_KEY_BAIDU = "baidu";
    public static String CUSTOM_DATA_KEY_SIGMOB = "sigmob";
    public static String CUSTOM_DATA_KEY_KLEVIN = "klevin";
    public static String CUSTOM_DATA_KEY_ADMOB = "admob";
    public static String CUSTOM_DATA_KEY_MINTEGRAL = "mintegral";
    public static String CUSTOM_DATA_KEY_UNITY = "unity";
    public static String TT_GDT_NATIVE_VIEW_TAG = "tt_gdt_developer_view";
    public static String TT_GDT_NATIVE_ROOT_VIEW_TAG = "tt_gdt_developer_view_root";
    public static String TT_GDT_NATIVE_LOGO_VIEW_TAG = "tt_gdt_developer_view_logo";
    public static String TT_ADMOB_NATIVE_VIEW_ROOT_TAG = "tt_admob_native_view_root_tag";
    public static String TT_ADMOB_NATIVE_VIEW_TAG = "tt_admob_native_view_tag";


    /**
     * Gson turns an instance into a JSON object with device_id and sign fields; LoadReward fills
     * it with the device id and the load key and passes the result as extra data on the ad
     * request.
     */
    public class ExtDataInfo{
        public String device_id = "";
        public String sign = "0";
    }

    /**
     * Static and shared by all callers; one entry is added per successful load and entries are
     * only dropped by RemoveCurrentVideoByKey, so the list grows unless Unity removes keys after
     * use.
     */
    public static List<RewardAdExtData> listExtData= new ArrayList<RewardAdExtData>();
    /**
     * Packages installed while an ad is showing, joined with "|", e.g. installs of "a" then "b"
     * give "a|b"; reset to "" each time listening starts.
     */
    public static String installPkg = "";
    public static  boolean keyboard = false;
    private static boolean isReceiverApk = false;
    /**
     * Only ACTION_PACKAGE_ADDED changes state, and only while isReceiverApk is true, i.e. between
     * onAdShow and onAdClose of a shown ad.
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)){
                String pkgName = intent.getData().getSchemeSpecificPart();
                if(isReceiverApk){
                    // The first package is stored alone and later ones are appended after a "|"
                    // separator.
                    if(installPkg==""){
                        installPkg = pkgName;
                    }else{
                        installPkg+="|"+pkgName;
                    }
                }

            }else if(intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)){
                String pkgName = intent.getData().getSchemeSpecificPart();
            }else if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)){
                String pkgName = intent.getData().getSchemeSpecificPart();
            }
        }
    };

    /**
     * Lazily creates the single instance; the outer null check skips locking after creation and
     * the inner one stops two threads that both saw null from creating two objects.
     */
    public static CommonRewardAd Instance() {
        if (instance == null) {
            synchronized (CommonRewardAd.class) {
                if (instance == null) {
                    instance = new CommonRewardAd();
                }
            }
        }
        return instance;
    }

    /**
     * Registration clears installPkg and runs only when the receiver is not registered yet. Errors
     * while registering are swallowed.
     */
    private static void ReceiverApk(){
        if(!isReceiverApk) {
            try {
                isReceiverApk = true;
                installPkg = "";
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                // Package broadcasts carry a package: URI, so without this data scheme the filter
                // would match none of the three actions.
                filter.addDataScheme("package");
                UnityPlayer.currentActivity.registerReceiver(receiver, filter);
            } catch (Exception e) {
            }
        }
    }
    /**
     * The flag is cleared before unregistering, so a failure in unregisterReceiver still leaves
     * the class ready to register again; onAdClose wraps this call in a try.
     */
    private static void unReceiverApk(){
        if(isReceiverApk) {
            isReceiverApk = false;
            UnityPlayer.currentActivity.unregisterReceiver(receiver);
        }
    }
    public String GetTimeStamp(){
        long time = Calendar.getInstance().getTimeInMillis()/1000;  //unix时间戳的获取（秒为单位）
        return String.valueOf(time);}

    /**
     * Must run before LoadReward, because the stored ad unit id and user id are read when the
     * AdSlot is built there.
     */
    public void InitRewardAd(String adUid,String userId){
        Log.d("InitRewardAd(String adUid,String userId)","InitRewardAd(String adUid,String userId)1");
        aduid=adUid;
        Log.d("InitRewardAd(String adUid,String userId)","InitRewardAd(String adUid,String userId)2");
        userid=userId;
        Log.d("InitRewardAd(String adUid,String userId)","InitRewardAd(String adUid,String userId)3");
    }
    /**
     * Changes only the ad unit id used by later LoadReward calls; already queued ads are
     * untouched.
     */
    public void RefreshRewardAd(String adUid){
        aduid = adUid;

    }
    public void RemoveCurrentVideoByKey(String key){

        // Removes every record with this key; stepping i back after a removal makes the element
        // that shifted into index i get checked too.
        for (int i=0;i<listExtData.size();i++){
            if(listExtData.get(i).key.equals(key)){
                listExtData.remove(i);
                i--;
            }
        }
    }

    /**
     * Updates only the first record with this key and returns true whether or not one was found.
     */
    public boolean SetId(String key,String setId){
        for (int i=0;i<listExtData.size();i++){
            if(listExtData.get(i).key.equals(key)){
                listExtData.get(i).SetCustomData("gamedata_id",setId);
                break;
            }
        }
        return true;
    }


    /**
     * Reads the request id of the ad the mediation layer chose to show, or "" when no show eCPM
     * info is present yet.
     */
    public String GetRequestID(TTRewardVideoAd model)
    {
            if(model.getMediationManager().getShowEcpm()==null){
                return "";
            }else{
                return model.getMediationManager().getShowEcpm().getRequestId();
            }
    }


    /**
     * Count of loaded ads still waiting in the queue, i.e. loaded but not yet polled by
     * ShowReward.
     */
    public int GetSuccLoadVideoCount(){
        return instance.mttList.size();
    }

    public String GetEcpmByLoad(TTRewardVideoAd model)
    {
        // Returns the constant "0", which LoadReward stores as gamedata_GetEcpmByLoad.
        return "0";
    }

    /**
     * Counts load attempts for the current streak: starts at 1, rises by one per load error and is
     * reset to 1 after a success, e.g. two errors then a success record 2, 3, then 3.
     */
    int loadCount = 1;
    /**
     * Prefers the eCPM of the shown ad and falls back to the best eCPM when nothing has been
     * shown; a null eCPM string becomes "0".
     */
    public String GetPreEcpm(MediationBaseManager model)
    {
        String ecpm = "";
        if(model.getShowEcpm()==null){
            ecpm = model.getBestEcpm().getEcpm();
            return ecpm !=null?ecpm:"0";
        }else{
            ecpm = model.getShowEcpm().getEcpm();
            return ecpm !=null?ecpm:"0";
        }
    }
    public String GetAdCode(TTRewardVideoAd model)
    {
        if(model.getMediationManager().getShowEcpm()==null){
            return "";
        }else{
            return model.getMediationManager().getShowEcpm().getRitType();
        }
    }
    public String GetPlatformName(TTRewardVideoAd model)
    {
        if(model.getMediationManager().getShowEcpm()==null){
            return "";
        }else{
            return model.getMediationManager().getShowEcpm().getSdkName();
        }
    }
    public String GetTransId(TTRewardVideoAd model)
    {
        if(model.getMediationManager().getShowEcpm()!=null){
            return model.getMediationManager().getShowEcpm().getRequestId();
        }else{
            return "";
        }
    }
    /**
     * Gives 0 when there is no show eCPM info, otherwise the bidding type reported for the shown
     * ad.
     */
    public int GetBildingType(TTRewardVideoAd model)
    {
        if(model.getMediationManager().getShowEcpm()==null){
            return 0;
        }else{
            return  model.getMediationManager().getShowEcpm().getReqBiddingType();
        }
    }
    /**
     * Returns the SDK name of the shown ad, the same value as GetPlatformName, or "" with no show
     * eCPM info.
     */
    public String GetQID(TTRewardVideoAd model)
    {
        if(model.getMediationManager().getShowEcpm()==null){
            return "";
        }else{
            return model.getMediationManager().getShowEcpm().getSdkName();
        }
    }


    /**
     * Linear scan returning the first record whose key matches, or null when none does.
     */
    public RewardAdExtData GetExtDataByKey(String k){
        for (int i=0;i<listExtData.size();i++){
            if(listExtData.get(i).key.equals(k)){
                return listExtData.get(i);

            }
        }
        return null;
    }
    /**
     * Throws NullPointerException when no record has key k, since the lookup result is used
     * without a check.
     */
    public String GetCusValueByKey(String k,String dataKey){
        RewardAdExtData rwdExtData = GetExtDataByKey(k);
        return rwdExtData.GetCustomData(dataKey);
    }
    /**
     * Matches by the stored ad hashCode instead of by key; returns the first match or null.
     */
    public RewardAdExtData GetExtDataByHS(int hs){
        for (int i=0;i<listExtData.size();i++){
            if(listExtData.get(i).hashCode== hs){
                return listExtData.get(i);

            }
        }
        return null;
    }
    public void LoadReward(String key){
        Log.d("开始加载视频广告","1");
        // Skips loading once two or more ads are already queued; loads still in flight are not
        // counted.
        if(mttList.size()>1){
            return;
        }
        Log.d("开始加载视频广告","2");
        Gson gson = new Gson();
        // Builds the JSON payload {device_id, sign} from the device id and the load key, reused
        // below for several extra fields.
        ExtDataInfo info= new ExtDataInfo();
        info.device_id = WXEntryActivity.oaid;
        info.sign = key;
        String json = gson.toJson(info);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(WXEntryActivity.app);
        Map mapData = new HashMap();
        mapData.put("pangle",key);
        mapData.put("gdt",key);
        mapData.put("ks",key);
        mapData.put("baidu",key);
        mapData.put("sigmob",key);
        mapData.put("klevin",key);
        mapData.put("admob",key);
        mapData.put("mintegral",key);
        mapData.put("unity",key);
        mapData.put("tt_gdt_developer_view",key);
        mapData.put("tt_gdt_developer_view_root",key);
        mapData.put("tt_gdt_developer_view_logo",key);
        mapData.put("tt_admob_native_view_root_tag",key);
        mapData.put("tt_admob_native_view_tag",key);
        mapData.put("extrainfo",json);
        mapData.put("extra",json);
        Log.d("开始加载视频广告","3");
        Log.d("开始加载视频广告","4");
            // The key goes to the mediation slot under each network name and view tag, and the
            // JSON under extrainfo, extra and gromoreExtra, as well as to setExt and
            // setMediaExtra.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(aduid)
                    .setRewardName("测试") //奖励的名称
                    .setUserID(userid)
                    .setOrientation(1)//必填参数，期望视频的播放方向（竖屏）
                    .setMediationAdSlot(new MediationAdSlot.Builder()

                            .setExtraObject("pangle",key)
                            .setExtraObject("gdt",key)
                            .setExtraObject("baidu",key)
                            .setExtraObject("ks",key)
                            .setExtraObject("sigmob",key)
                            .setExtraObject("klevin",key)
                            .setExtraObject("admob",key)
                            .setExtraObject("mintegral",key)
                            .setExtraObject("unity",key)
                            .setExtraObject("tt_gdt_developer_view",key)
                            .setExtraObject("tt_gdt_developer_view_root",key)
                            .setExtraObject("tt_gdt_developer_view_logo",key)
                            .setExtraObject("tt_admob_native_view_root_tag",key)
                            .setExtraObject("tt_admob_native_view_tag",key)

                            .setExtraObject("extrainfo",json)
                            .setExtraObject("extra",json)
                            .setExtraObject("gromoreExtra",json)
                            .build())
                    .setExt(json)
                    .setMediaExtra(json)
                    .build();
        Log.d("开始加载视频广告","5");
            Log.d("开始加载视频广告ExtInfo",json);
            Log.d("开始加载视频广告","6");
            // Created per load with the caller's key and captured by the listener; it joins
            // listExtData only if the load succeeds.
            RewardAdExtData rwdExtData = new RewardAdExtData(key,0);

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener(){
            @Override
            public void onRewardVideoCached() {
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
            @Override
            public void onError(int code, String message) {
                Log.d("GroMore调试：",message == null?"":message);
                // Each failure bumps loadCount and records it, then tells Unity the load for this
                // key failed; nothing retries here.
                loadCount++;
                rwdExtData.SetCustomData("request_server_count",String.valueOf(loadCount));
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardVideoLoadFail",key);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.d("开始加载视频广告","7");
                // The same ad object delivered twice is ignored so it is neither queued nor
                // recorded a second time.
                if(instance.mttList.contains(ttRewardVideoAd)) {
                    return;
                }


                Log.d("开始加载视频广告XX1",String.valueOf(listExtData.size()));
                // The ad's hashCode links this record to the ad, because ShowReward finds the
                // record by comparing hashCodes after polling the queue.
                rwdExtData.hashCode = ttRewardVideoAd.hashCode();
                listExtData.add(rwdExtData);
                Log.d("开始加载视频广告XX2",String.valueOf(listExtData.size()));
                instance.mttList.add(ttRewardVideoAd);//获取视频广告后存入集合中，用于后面展示

                // Records how many attempts this load took, then resets the counter for the next
                // load.
                rwdExtData.SetCustomData("request_server_count",String.valueOf(loadCount));
                loadCount = 1;
                rwdExtData.SetCustomData("gamedata_GetEcpmByLoad",GetEcpmByLoad(ttRewardVideoAd));
                rwdExtData.SetCustomData("gamedata_GetRequestID",GetRequestID(ttRewardVideoAd));
                rwdExtData.SetCustomData("gamedata_Getslot_id",aduid);
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardVideoAdLoad",key);

            }
        });

    }
    Boolean isPlaying = false;
    /**
     * FIFO queue, so ShowReward always plays the oldest loaded ad first.
     */
    public Queue<TTRewardVideoAd> mttList = new ArrayDeque<>();
    /**
     * Holds the keyboard helpers created in onAdShow for the duration of one show; set to null in
     * onAdClose.
     */
    List skList ;
    /**
     * Returns -2 when no ad is queued and 1 once playback has been requested; point, cash and
     * pos_code are stored in the ad's record for Unity to read back.
     */
    public int ShowReward(String point,int cash,String pos_code)
    {
        Log.d("视频的数量：",String.valueOf(instance.mttList.size()));
        // With one or zero ads left, Unity is asked to load more before this show uses one up,
        // e.g. a queue of 1 triggers the request and then plays its ad.
        if(instance.mttList.size() <= 1 ){
            UnityPlayer.UnitySendMessage(AdGameObjectName,"AndroidAddLoadVideo","");
        }
        Log.d("ShowReward1XXXXXGGGGGG:", point);
        if( instance.mttList.size() <= 0){
            return -2;
        }
        Log.d("ShowReward1XXXXX:", point);
        Log.d("视频的数量1XXXXX1111：",String.valueOf(instance.mttList.size()));
        // poll removes the ad from the queue, so each loaded ad can be shown only once.
        TTRewardVideoAd model = mttList.poll();
        Log.d("视频的数量1XXXXX22222：",String.valueOf(instance.mttList.size()));
        Log.d("ShowReward1XXXXX11111111111111111111:", point);


            Log.d("ShowReward1XXXXX12222222222:", point);
            RewardAdExtData rwdExtData = null;
            Log.d("ShowReward1XXXXX1233333", String.valueOf(listExtData.size()));
            // Finds the record created at load time by matching the ad's hashCode; the first match
            // is used.
            for (int i=0;i<listExtData.size();i++){
                if(listExtData.get(i).hashCode== model.hashCode()){

                    rwdExtData =  listExtData.get(i);
                    break;
                }
            }
            Log.d("ShowReward1X444444", String.valueOf(listExtData.size()));
        rwdExtData.SetCustomData("gamedata_video_point",point);
        rwdExtData.SetCustomData("gamedata_VideoCash",String.valueOf(cash));
        // Completion starts at "0" and onVideoComplete sets it to "1".
        rwdExtData.SetCustomData("gamedata_complete_status","0");

        // A copy in a variable assigned once, so the anonymous listener below can capture it.
        RewardAdExtData finalRwdExtData = rwdExtData;

        model.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener(){
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onVideoComplete() {
                Log.d("开始播放","播放完成");
                finalRwdExtData.SetCustomData("gamedata_complete_status","1");
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onVideoComplete",finalRwdExtData.key);
            }

            @Override
            public void onVideoError() {
                Log.d("开始播放","播放错误");
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardedAdShowFail",finalRwdExtData.key);
            }

            @Override
            public void onAdShow() {
                Log.d("开始加载视频广告","8");
                // The same seconds timestamp goes into both start fields; onAdClose reads
                // gamedata_timer_start back to work out the play time.
                String startTime = GetTimeStamp();

                finalRwdExtData.SetCustomData("gamedata_timer_start",startTime);
                finalRwdExtData.SetCustomData("gamedata_show_stime",startTime);
                Log.d("开始加载视频广告getEcpm1:","0.0");
                String ecpm = GetPreEcpm(model.getMediationManager());
                Log.d("开始加载视频广告getEcpm2:",ecpm);
                finalRwdExtData.SetCustomData("gamedata_GetPreEcpm",ecpm);
                finalRwdExtData.SetCustomData("gamedata_GetRequestID",GetRequestID(model));
                finalRwdExtData.SetCustomData("gamedata_GetAdCode",GetAdCode(model));
                finalRwdExtData.SetCustomData("gamedata_GetQID",String.valueOf(GetQID(model)));
                finalRwdExtData.SetCustomData("gamedata_GetBildingType",String.valueOf(GetBildingType(model)));
                finalRwdExtData.SetCustomData("gamedata_GetPlatformName",GetPlatformName(model));
                finalRwdExtData.SetCustomData("gamedata_is_pull_keyboard","0");
                finalRwdExtData.SetCustomData("gamedata_PosCode",pos_code);

                // Starts collecting package installs for the length of this show; onAdClose stops
                // it and stores the collected names.
                try{
                    ReceiverApk();
                }catch ( Exception ex){

                }

                try {
                    skList = new ArrayList();

                    // A helper is attached to every view under the window's decor view, so a
                    // keyboard shown from any of them sets gamedata_is_pull_keyboard to "1".
                    List<View> listKeyboard =  getAllChildViews();
                    for (int i = 0;i<listKeyboard.size();i++){
                        SoftKeyboardHelper softKeyboardHelper = new SoftKeyboardHelper(WXEntryActivity.app);
                        View childView = listKeyboard.get(i);

                        softKeyboardHelper.setKeyboardListener(childView, new SoftKeyboardHelper.SoftKeyboardListener() {
                            @Override
                            public void onSoftKeyboardShow(int contentViewHeight) {
                                finalRwdExtData.SetCustomData("gamedata_is_pull_keyboard","1");
                            }

                            @Override
                            public void onSoftKeyboardHide(int contentViewHeight) {

                            }

                        });
                        skList.add(softKeyboardHelper);
                    }
                }catch (Exception ex){

                }

                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardedAdShow",finalRwdExtData.key);
            }

            @Override
            public void onAdClose() {
                Log.d("GroMore回调：key=真实的key"," value="+finalRwdExtData.key);
                Log.d("onRewardedAdClosed","写入信息完成1");
                String endTime = GetTimeStamp();
                finalRwdExtData.SetCustomData("gamedata_timer_end",endTime);
                finalRwdExtData.SetCustomData("gamedata_show_etime",endTime);
                String slotid = "0";

                // Slot id stays "0" unless the mediation layer reports show eCPM info.
                if(model.getMediationManager().getShowEcpm()!=null){
                    slotid = model.getMediationManager().getShowEcpm().getSlotId();
                }
                finalRwdExtData.SetCustomData("gamedata_SlotId",slotid);

                Log.d("onRewardedAdClosed","写入信息完成2");
                String timestart = finalRwdExtData.GetCustomData("gamedata_timer_start");
                // An empty start time counts as 0, and parseLong throws on any other non-number.
                long st = timestart == ""? 0:Long.parseLong(timestart);
                long et = endTime !=""?Long.parseLong(endTime):0;
                et = et - st;
                // The elapsed seconds are shifted left by 12 bits, i.e. multiplied by 4096, e.g.
                // start 100 and end 130 give 30 << 12 = 122880.
                et =  et<<12;
                finalRwdExtData.SetCustomData("gamedata_video_time",String.valueOf(et));
                Log.d("onRewardedAdClosed","写入信息完成3");

                try {
                    unReceiverApk();
                    // Stored after unregistering, so it holds exactly the packages added during
                    // this show.
                    finalRwdExtData.SetCustomData("gamedata_pkg",String.valueOf(installPkg));
                }catch ( Exception ex){

                }
                try {
                    // The list is dropped only when it holds helpers; an empty list is left in
                    // place.
                    if(skList != null && skList.size() > 0)
                    {
                        skList = null;
                    }
                }catch (Exception e){

                }
                Log.d("onRewardedAdClosed","写入信息完成");
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardedAdClosed",finalRwdExtData.key);
            }

            @Override
            public void onAdVideoBarClick() {
                // Reads the click count stored in the record and adds one; parseInt throws if the
                // stored value is missing or not a number.
                int clickCount = Integer.parseInt(finalRwdExtData.GetCustomData("gamedata_isOnClick"))+1;
                finalRwdExtData.SetCustomData("gamedata_isOnClick",String.valueOf(clickCount));
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardClick",finalRwdExtData.key);
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {

                if(rewardVerify){
                	finalRwdExtData.SetCustomData("gamedata_Verify","1");
                }else{
                    finalRwdExtData.SetCustomData("gamedata_Verify","0");
                }

		
                // The bundle values are cast directly, so a missing errorCode is null and is
                // recorded as 0, while a missing transId is stored as null.
                Integer errorCode = (Integer)  bundle.get("errorCode");
                String transId = (String)  bundle.get("transId");

                if(errorCode == null){
                    Log.d("获取广告获取广告errorCode--->","null");
                    errorCode = 0;
                }
                finalRwdExtData.SetCustomData("gamedata_errorCode",String.valueOf(errorCode));

                finalRwdExtData.SetCustomData("gamedata_GetTransId",transId);

                Log.d("获取广告获取广告errorCode",String.valueOf(errorCode));
                Log.d("获取广告获取广告errorCode",String.valueOf(transId));
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onRewardVerify",finalRwdExtData.key);
            }

            @Override
            public void onSkippedVideo() {

                finalRwdExtData.SetCustomData("gamedata_is_jump","1");
                UnityPlayer.UnitySendMessage(AdGameObjectName,"onSkippedVideo",finalRwdExtData.key);
            }

        });
        Log.d("开始播放","开始播放1");
        // Playback starts only after the listener is set, so events from the show reach the record
        // and Unity.
        model.showRewardVideoAd(WXEntryActivity.app);
        Log.d("开始播放","开始播放2");
        return 1;
    }
    
    
    
    
    /**
     * Starts at the window's decor view, so the result covers every view in the activity's window.
     */
    public List getAllChildViews() {
        View view = WXEntryActivity.app.getWindow().getDecorView();
        return getAllChildViews(view);
    }
    /**
     * Depth-first in pre-order: each child is added before its own descendants, and the view
     * passed in is not itself included.
     */
    private List getAllChildViews(View view) {
        List allchildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View viewchild = viewGroup.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

}
