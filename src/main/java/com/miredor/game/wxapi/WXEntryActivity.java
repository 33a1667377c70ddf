/*
 * Hosts the Unity player as the app's main activity and also receives WeChat OpenSDK replies,
 * exposing static entry points that the Unity side calls. Static fields hold the one live instance
 * (app), the player, the WeChat API handle and a set of one-shot init flags, so the static helpers
 * work only after onCreate has set app. For login, CheckPermissions picks a permission list and
 * requests any missing entries. Then, either at once or from onRequestPermissionsResult, it
 * registers with WeChat and reports a status code to LoginController. WXLogin, WXBind and GetCash
 * send OpenSDK requests whose replies arrive in onResp and are forwarded to Unity through
 * UnitySendMessage. Lifecycle and input events go to the UnityPlayer, and the pause and resume
 * calls are gated on app == this because a second instance can briefly exist.
 */
package com.miredor.game.wxapi;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ads.demo.App;
import com.ads.demo.config.CommonAdManagerHolder;
import com.belsarel.BannerAd;
import com.belsarel.CommonSplashAd;
import com.belsarel.NativeAd;
import com.eachother.AndroidUnityTools;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IRegisterCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;
import com.weeke.tools.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implementing IWXAPIEventHandler lets this same activity be passed to handleIntent, so WeChat
 * replies come back through onReq and onResp. Implementing IUnityPlayerLifecycleEvents lets the
 * player report quit and unload here.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, IUnityPlayerLifecycleEvents {
    /**
     * Set by onCreate of the first live instance and cleared only by that instance's onDestroy.
     * Most static helpers dereference it without a null check, so they must run between those two
     * points.
     */
    public static WXEntryActivity app = null;
    /**
     * Created once by the owning instance in onCreate. A forwarded duplicate instance never
     * creates one, and the lifecycle overrides call it directly.
     */
    public static UnityPlayer mUnityPlayer;
    /**
     * Filled from AndroidUnityTools.GetWXAPPID by registerToWX or SetInitWXLogin just before the
     * API object is created.
     */
    public static String WX_APPID = "";
    public static String WX_SECRET = "";
    /**
     * Created only when registerApp succeeds; it only logs, and only for messages whose what is 0.
     */
    public static Handler myHandler;
    /**
     * Stays null until registerToWX or SetInitWXLogin runs. WXLogin, WXBind and GetCash
     * dereference it directly, while onNewIntent checks it for null first.
     */
    public static IWXAPI mWXapi;
    public static String UserId = "";
    public static String ShiWanUserId = "";
    public static String vx_code = "";

    public static String user_channel = "";
    public static String is_moni = "";
    public static String imei = "";
    public static String md5 = "";
    public static String net_k = "";
    public static String net_v = "";
    public static String isAdb = "";
    public static String mobile_model = "";
    public static String mobile_brand = "";
    public static String mobile_mft = "";
    public static String mobile_sys_version = "";
    public static String mac = "";
    public static String bfree = "";
    public static String bfserver = "";
    public static String ceshi = "";
    public static String app_version = "";
    /**
     * Set to true only by CheckPermissionsByGame when every permission in the current list is
     * granted; nothing here sets it back to false.
     */
    public static boolean isPermissions = false;
    public static String[] permissions;
    public static String oaid = "";
    /**
     * Written only by changeExecuteState.
     */
    public static boolean mAntiAddictExecuteState;
    private static boolean isLoginYSDK = false;
    //游戏开始前游戏建议界面
    public static FrameLayout gameAdvice;
    public static SharedPreferences sharedCheck;
    //定义一个保存数据的对象
    private static SharedPreferences.Editor editorCheck;
    //游戏的SharedPreferences，用于存储uuid
    public static SharedPreferences shared1;
    //定义一个保存数据的对象
    private static SharedPreferences.Editor editor1;

    private static final boolean isDebug = true;

    private static final boolean istest = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it comes ahead of
        // setContentView further down.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //app 已創建並且未finish時，屏蔽新建
        super.onCreate(savedInstanceState);
        // A second launch made while the first instance is alive, for example an activity start
        // that carries a WeChat reply, hands its intent to the live instance through onNewIntent.
        // That way the reply reaches the registered handler and no second UnityPlayer is built.
        if (app != null && app != this && !app.isFinishing()) {
            Log.d("WXEntry", "检测到已有实例，转发Intent，不重新初始化Unity");
            Intent incomingIntent = getIntent();
            if (incomingIntent != null) {
                app.setIntent(incomingIntent);
                app.onNewIntent(incomingIntent);
            }
            // Returning right after finishAndRemoveTask leaves app pointing at the live instance,
            // so this duplicate's onDestroy sees app != this and does not destroy the shared
            // player.
            finishAndRemoveTask();
            return;
        }
        // app is set before the anti-debug check and before SetGameAdvice, which reads it to build
        // views.
        app = this;
        // Unity 尚未初始化时进行反调试检测
        if (!App.checkAntiDebug(this)) {
            App.killAndExit("WXEntryActivity.onCreate:checkAntiDebug 未通过");
            return;
        }
        //全屏
        Log.d("LaunchTest", "1");
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.d("LaunchTest", "2");
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        Log.d("LaunchTest", "3");
        // HIDE_NAVIGATION hides the navigation bar and IMMERSIVE keeps it hidden until the user
        // swipes. restoreImmersiveMode reapplies these same values after a permission request.
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        Log.d("LaunchTest", "4");
        getWindow().setAttributes(attrs);
        Log.d("LaunchTest", "5");

        // The "unity" extra passes through updateUnityCommandLineArguments, which returns it
        // unchanged here, and is written back to the intent before the UnityPlayer is constructed.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        Log.d("LaunchTest", "6");
        getIntent().putExtra("unity", cmdLine);
        Log.d("LaunchTest", "7");
        // The activity is passed both as context and as the lifecycle-events listener, so
        // onUnityPlayerQuitted and onUnityPlayerUnloaded are called back on it.
        mUnityPlayer = new UnityPlayer(this, this);
        Log.d("LaunchTest", "8");
        setContentView(mUnityPlayer);
        Log.d("LaunchTest", "9");
        mUnityPlayer.requestFocus();
        Log.d("LaunchTest", "SetGameAdvice");
        // The advice overlay is added to the content root after the player view, so it covers the
        // game until CloseGameAdvice removes it.
        SetGameAdvice();
        Log.d("LaunchTest", "StaticInit");
        Log.d("LaunchTest", "GameStart");
    }
    /**
     * This guard is separate from isSetInitWXLogin, so registerToWX and SetInitWXLogin each create
     * and register the API once on their own.
     */
    static boolean wxRegInit = false;
    public static void registerToWX() {
        if (wxRegInit)
            return;
        wxRegInit = true;
        WX_APPID = AndroidUnityTools.GetWXAPPID();
        // The third argument, true, asks the OpenSDK to check the WeChat client's signature.
        mWXapi = WXAPIFactory.createWXAPI(app, WX_APPID, true);
        //注册
        mWXapi.handleIntent(app.getIntent(), app);
        // Only a successful registration creates myHandler; a failure is just logged, and mWXapi
        // is kept either way.
        final boolean bSuccess = mWXapi.registerApp(WX_APPID);
        if (bSuccess) {
            Log.e("流程测试中微信注册3.5", "微信注册成功");
            myHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        Log.e("流程测试中微信注册3", "微信登陆");
                    }
                    super.handleMessage(msg);
                }
            };
        } else {
            Log.e("流程测试中微信注册4", "微信注册失败");
        }
    }

    /**
     * 获取授权的权限字段
     */
    public static String[] permissions1 = {
            Manifest.permission.INTERNET
    };

    public static String[] permissions2 = {
            Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    public static boolean isCloseSplash = false;

    /**
     * Closes the native and banner ads and resets the splash ad's order counter to 0.
     */
    public static void SetParamClear() {
        NativeAd.Instance().Close();
        BannerAd.Instance().Close();
        CommonSplashAd.orderNumber = 0;
    }

    public static boolean isInit = false;

    /**
     * Runs SetLocationInit at most once per process, because isInit is never reset.
     */
    public static void InitSDK() {
        if (!isInit) {
            isInit = true;
            SetLocationInit();
        }
    }

    public static boolean locationIsInit = false;

    /**
     * The three arguments are stored in statics because onRequestPermissionsResult, which runs
     * later, reads android_auth_login and isRequestLogin to choose its callback. For example, with
     * restrict_time = 1 the list is just INTERNET. That is a normal permission granted at install,
     * so nothing is missing, no dialog appears, and the else branch registers with WeChat and
     * sends "2" or "3" at once.
     */
    public static void CheckPermissions(int restrict_time, int auth_login, boolean isRequestLogin) {
        android_restrict_time = restrict_time;
        android_auth_login = auth_login;
        WXEntryActivity.isRequestLogin = isRequestLogin;
        Log.d("restrict_time", String.valueOf(android_restrict_time));
        Log.d("登陆时候的校验：", "1");
        if (android_restrict_time == 1) {
            permissions = permissions1;
        } else {
            // Any restrict_time other than 1, including 0, selects the version-dependent list.
            permissions = getPermissionsForAndroid15();
        }
        Log.d("登陆时候的校验：", "2");
        Log.d("restrict_time", String.valueOf(permissions));
        Log.d("登陆时候的校验：", "3");
        // Only the permissions not yet granted are collected, so a user who already granted
        // everything never sees a system dialog.
        List<String> mPermissionList = new ArrayList<>();
        for (String per : permissions) {
            if (app.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(per);
            }
        }
        Log.d("登陆时候的校验：", "4");
        Log.d("isRequestLogin", String.valueOf(isRequestLogin));
        if (mPermissionList.size() > 0) {
            Log.d("登陆时候的校验：", "5");
            String[] toRequest = new String[mPermissionList.size()];
            mPermissionList.toArray(toRequest);
            Log.d("登陆时候的校验：", "5.1");
            // Immersive mode is switched off, posted to the UI thread, before the request.
            // onRequestPermissionsResult turns it back on once request 0 returns.
            disableImmersiveMode();
            Log.d("登陆时候的校验：", "5.2");
            // Request code 0 is the only code onRequestPermissionsResult acts on.
            app.requestPermissions(toRequest, 0);
            Log.d("登陆时候的校验：", "5.3");
        } else {
            Log.d("登陆时候的校验：", "7");
            // Both paths register with WeChat before notifying Unity. Status "2" means a login was
            // requested, and "3" means only the permission check was.
            if (isRequestLogin) {
                Log.d("登陆时候的校验：", "8");
                registerToWX();
                UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "2");
            } else {
                Log.d("登陆时候的校验：", "9");
                registerToWX();
                UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "3");
            }
        }
    }

    /**
     * Default 1 keeps the minimal permission list until CheckPermissions overwrites it.
     */
    public static int android_restrict_time = 1;
    /**
     * 0 makes a permission denial non-blocking in onRequestPermissionsResult, and any other value
     * shows the settings dialog.
     */
    public static int android_auth_login = 0;
    public static boolean isRequestLogin = false;

    /**
     * Re-checks the list chosen by the most recent CheckPermissions call. permissions is null
     * before that call, so this must run afterwards. It returns true only when nothing in the list
     * is missing.
     */
    public static boolean CheckPermissionsByGame() {
        List<String> mPermissionList = new ArrayList<>();
        for (String per : permissions) {
            if (app.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(per);
            }
        }

        if (mPermissionList.size() > 0) {
            return false;
        } else {
            if (mPermissionList.size() <= 0) {
                isPermissions = true;
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only triggers AndroidUnityTools.GetUserChannel, and any value it returns is not used here.
     */
    public static void SetLocationInit() {
        AndroidUnityTools.GetUserChannel();
    }

    public static void SetTongDun() {
        if (!isSetTongDun) {
            isSetTongDun = true;
        }
    }

    /**
     * Runs AndroidUnityTools.InitBDLocation at most once per process.
     */
    public static void SetBD() {
        if (!isSetBD) {
            isSetBD = true;
            AndroidUnityTools.InitBDLocation();
        }
    }

    /**
     * Does the same create, handle-intent and register steps as registerToWX, but under its own
     * isSetInitWXLogin flag.
     */
    public static void SetInitWXLogin() {
        if (!isSetInitWXLogin) {
            isSetInitWXLogin = true;
            WX_APPID = AndroidUnityTools.GetWXAPPID();
            mWXapi = WXAPIFactory.createWXAPI(app, WX_APPID, true);
            //注册
            mWXapi.handleIntent(app.getIntent(), app);
            final boolean bSuccess = mWXapi.registerApp(WX_APPID);
            if (bSuccess) {
                Log.e("流程测试中微信注册3.5", "微信注册成功");
                myHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 0) {
                            Log.e("流程测试中微信注册3", "微信登陆");
                        }
                        super.handleMessage(msg);
                    }
                };
            } else {
                Log.e("流程测试中微信注册4", "微信注册失败");
            }
        }
    }

    //    初始化广告
    public static void SetInitAd(boolean isCpAd) {
        // With isCpAd true, CommonAdManagerHolder.init runs on every call with no guard. With
        // false it goes through the once-only overload. Any exception from either path is caught
        // and dropped, so the caller gets no sign of failure.
        try {
            if (isCpAd) {
                CommonAdManagerHolder.init(app);
            } else {
                SetInitAd();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs CommonAdManagerHolder.init at most once per process, guarded by isSetInitAd.
     */
    public static void SetInitAd() {
        Log.d("SetInitAd", "SetInitAd");
        if (!isSetInitAd) {
            isSetInitAd = true;
            Log.d("SetInitAd1", "SetInitAd1");
            CommonAdManagerHolder.init(app);
            Log.d("SetInitAd2", "SetInitAd2");
        }
    }

    public static void SetKSInit() {
        if (!isSetKsInit) {
            isSetKsInit = true;
        }
    }

    public static void SetInitYsdk() {

        if (!isSetInitYsdk) {
            isSetInitYsdk = true;
            initYSDK();
        }
    }

    /**
     * One-shot flags for the Set* initializers. None is ever reset, so each initializer's work
     * runs at most once per process.
     */
    public static boolean isSetInitAd = false;
    public static boolean isSetInitYsdk = false;
    public static boolean isSetInitWXLogin = false;
    public static boolean isSetOAIDOwn = false;
    public static boolean isSetOAID = false;
    public static boolean isSetTongDun = false;
    public static boolean isSetBD = false;
    public static boolean isSetKsInit = false;

    /**
     * Runs AndroidUnityTools.GetOAIDByOwn at most once per process.
     */
    public static void SetOAIDOwn() {
        if (!isSetOAIDOwn) {
            isSetOAIDOwn = true;
            AndroidUnityTools.GetOAIDByOwn();
        }
    }

    /**
     * Runs AndroidUnityTools.GetOAID at most once per process.
     */
    public static void SetOAID() {
        if (!isSetOAID) {
            isSetOAID = true;
            AndroidUnityTools.GetOAID();
        }
    }

    /**
     * Registers the device-identifier library, then requests the OAID when registration completes.
     * Success stores it in oaid and sends it to AndroidUnityTools.SetOAIDByAndroid, and errors
     * send an empty string. The clientId and error from registration are not inspected, and a null
     * result sends nothing.
     */
    public void GetOaid() {
        Log.d("开始获取OAID：", "开始获取OAID");
        try {
            DeviceIdentifier.register(app.getApplication(), false, new IRegisterCallback() {
                @Override
                public void onComplete(String clientId, Exception error) {
                    DeviceID.getOAID(app, new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String result) {
                            Log.d("获取OAID：", "成功");
                            Log.d("获取OAID：", String.valueOf(result));
                            if (result != null && result != "") {
                                oaid = result;
                                UnityPlayer.UnitySendMessage("AndroidUnityTools", "SetOAIDByAndroid", oaid);
                            }
                        }

                        @Override
                        public void onOAIDGetError(Exception e) {
                            Log.d("获取OAID：", "失败");
                            Log.d("获取OAID：", String.valueOf(e.getMessage()));
                            UnityPlayer.UnitySendMessage("AndroidUnityTools", "SetOAIDByAndroid", "");
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.d("获取OAID：", "失败11");
            UnityPlayer.UnitySendMessage("AndroidUnityTools", "SetOAIDByAndroid", "");
        }
    }

    public static int onclickCount = 0;

    /**
     * Called from onCreate on the UI thread and adds views directly without posting, so any other
     * caller must also be on the UI thread. Any exception while loading the "start" drawable
     * switches to a text-only fallback.
     */
    public static void SetGameAdvice() {
        gameAdvice = new FrameLayout(app);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        int width = Utils.getScreenWidth(app);
        int height = Utils.getRealHeight(app);
        try {
            //提升高度500兼容刘海屏手机
            params.height = height + 500;
            params.width = width;
            gameAdvice.setLayoutParams(params);
            gameAdvice.setBackgroundColor(Color.parseColor("#000000"));
            ImageView imageView = new ImageView(app);
            imageView.setImageDrawable(app.getResources().getDrawable(Utils.getResourceData("drawable", "start")));
            gameAdvice.addView(imageView);
        } catch (Exception e) {
            // The fallback layout uses smaller height padding, 300 instead of 500, and also widens
            // the overlay by 300 px.
            params.height = height + 300;
            params.width = width + 300;
            gameAdvice.setLayoutParams(params);
            gameAdvice.setBackgroundColor(Color.parseColor("#000000"));
            TextView adviceText = new TextView(app);
            adviceText.setText("          健康游戏忠告          \r\n" +
                    "抵制不良游戏，拒绝盗版游戏。\r\n" +
                    "注意自我保护，谨防受骗上当。\r\n" +
                    "适度游戏益脑，沉迷游戏伤身。\r\n" +
                    "合理安排时间，享受健康生活。");
            adviceText.setTextColor(Color.WHITE);
            adviceText.setTextSize(20);
            adviceText.setGravity(Gravity.CENTER);
            adviceText.setSingleLine(false);
            // The text width is the screen width minus 800 px; on a 1080 px-wide screen that gives
            // 280 px.
            adviceText.setWidth(width - 800);
            adviceText.setHeight(800);
            adviceText.setVisibility(View.VISIBLE);
            gameAdvice.addView(adviceText);
        }

        gameAdvice.setVisibility(View.VISIBLE);
        // android.R.id.content already holds the UnityPlayer view set in onCreate, so adding the
        // overlay last places it above the game.
        ViewGroup rootView = app.findViewById(android.R.id.content);
        rootView.addView(gameAdvice);
    }
    /**
     * Posts the work to the UI thread so the Unity thread can call it. It removes the overlay and
     * then runs SetTapTapAnt on that thread. gameAdvice is not cleared afterwards, so a repeat
     * call has nothing left to remove.
     */
    public static void CloseGameAdvice() {
        Log.d("CloseGameAdvice", "CloseGameAdvice");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootView = app.findViewById(android.R.id.content);
                if (gameAdvice != null) {
                    rootView.removeView(gameAdvice);
                }
                SetTapTapAnt();
            }
        });
    }
    public static void TapTapAntiAddiction(String uuid) {
    }

    public static void StaticInit() {
    }

    public static void initYSDK() {
    }

    private static void changeExecuteState(boolean executeState) {
        mAntiAddictExecuteState = executeState;
    }

    public static int getOnclickCount() {
        return onclickCount;
    }

    public static void setOnClickClear() {
        onclickCount = 0;
    }

    /**
     * 获取当前时间
     */
    public static String getTime() {
        // Unix time in whole seconds as a string; for example, 1700000000123 ms becomes
        // "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 显示toast
     */
    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Toasts must be created on the UI thread, so the call is posted there and msg and length are
     * captured by the Runnable.
     */
    public static void showToast(String msg, int length) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, msg, length).show();
            }
        });
    }

    /**
     * Requires mWXapi, so registerToWX or SetInitWXLogin must run first. The "appauth" state makes
     * onResp treat the reply as a login.
     */
    public static void WXLogin() {
        Log.e("登陆流程", "VXLogin");
        if (!mWXapi.isWXAppInstalled()) {
            // The toast is posted to the UI thread, so any thread may call this and it returns at
            // once.
            showToast("请先安装微信");
            return;
        } else {
            Log.e("登陆流程", "VXLogin1");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "appauth";
            mWXapi.sendReq(req);
            Log.e("登陆流程", "VXLogin1111");
        }
    }

    /**
     * Only when the manifest meta-data value TapTapAnt is 1 is a per-install id loaded or created
     * and passed to TapTapAntiAddiction. getInt returns 0 for a missing key, which skips the
     * block.
     */
    public static void SetTapTapAnt() {
        try {
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            int tapTapAnt = appInfo.metaData.getInt("TapTapAnt");
            if (tapTapAnt == 1) {
                shared1 = app.getSharedPreferences("uuid_save", MODE_PRIVATE);
                //获取uuid_save=""，类似没有找到字段，获取""
                String uuid_save = shared1.getString("uuid_save", "");
                // commit writes synchronously, so the id is stored before TapTapAntiAddiction
                // receives it and later launches reuse the same value.
                editor1 = shared1.edit();//获取编辑器
                //如果取不到，自己生成，然后获取，如果取得到沿用之前的
                if (uuid_save == "") {
                    uuid_save = UUID.randomUUID().toString();
                    editor1.putString("uuid_save", uuid_save);
                    editor1.commit();
                }
                WXEntryActivity.TapTapAntiAddiction(uuid_save);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TapTapAnt", e.getMessage());
        }

    }

    /**
     * Shows its Toast directly, so it must be called on the UI thread.
     */
    private static void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) app.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(app, "文本已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * The request goes out only when the installed WeChat reports an API level of at least
     * 671100211; below that it only logs and nothing reaches Unity. The reply arrives in onResp's
     * open-business-view branch, which forwards extMsg to DanJuPanel.
     */
    public static void GetCash(String mchId, String prepayId, String packageValue) {
        if (mWXapi.getWXAppSupportAPI() >= 671100211) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";   // 商家转账业务的类型
            String extInfo = "mchId=" + mchId + "&appId=" + "WX_APP_ID_PLACEHOLDER" + "&package=" + packageValue;
            Log.d("提现信息", extInfo);
            req.query = extInfo;
            mWXapi.sendReq(req);
        } else {
            // 微信版本过低提示升级
            Log.d("请升级微信", "请升级微信");
        }
    }

    //获取用户id,Unity调用
    public static String GetUserId() {
        return UserId;
    }

    //设置用户id,Unity调用
    public static void SetUserId(String user_id) {
        UserId = user_id;
    }

    //获取试玩用户id,Unity调用
    public static String GetShiWanUserId() {
        return ShiWanUserId;
    }

    //设置试玩用户id,Unity调用
    public static void SetShiWanUserId(String shiwan_user_id) {
        ShiWanUserId = shiwan_user_id;
    }

    public static String GetVXCode() {
        return vx_code;
    }

    public static void SetOtherInit(){

    }

    public static void SetNativeAdView() {
    }

    //unity退出程序
    public static void onExitApp() {
        System.exit(0);
    }

    public static void userLogout() {
        onExitApp();
    }

    /**
     * unity加入QQ群调用
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        //手机QQ协议
        String finalHttpUrl = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key;
        intent.setData(Uri.parse(finalHttpUrl));
        try {
            startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Opens the given URL with ACTION_VIEW and no try/catch, so a URL that no app can handle
     * throws to the caller. A null downloadurl makes Uri.parse throw.
     */
    public static void UpdateUnityGame(String downloadurl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(downloadurl);
        intent.setData(uri);
        app.startActivity(intent);
    }

    /**
     * Like WXLogin, it may be called from any thread. The "appauth_bind" state routes the reply to
     * OnWXBindResult.
     */
    public static void WXBind() {
        Log.e("绑定流程", "WXBind");
        if (!mWXapi.isWXAppInstalled()) {
            showToast("请先安装微信");
            return;
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "appauth_bind";
            mWXapi.sendReq(req);
        }
    }

    /**
     * Undoes disableImmersiveMode by putting back FLAG_FULLSCREEN and the same UI visibility flags
     * onCreate uses. It is posted to the UI thread and does nothing when app is null.
     */
    private static void restoreImmersiveMode() {
        if (app != null) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Window window = app.getWindow();
                        // 恢复全屏沉浸
                        window.setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                        );
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        // 恢复系统UI可见性
                        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                        window.setAttributes(attrs);
                    } catch (Exception e) {
                        Log.e("WXEntryActivity", "restoreImmersiveMode error: " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Schedules the app's launch intent 3000 ms ahead with an RTC alarm and then exits, so a new
     * process starts the app again. FLAG_IMMUTABLE is required for PendingIntents on API 31 and
     * above.
     */
    public static void ReStartApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getApplication().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(app.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        //退出程序
        AlarmManager mgr = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, restartIntent); // 3秒钟后重启应用
        System.exit(0);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * The types are OpenSDK commands: a SendAuth login or bind, a message share, and an
     * open-business-view reply. The cast to SendAuth.Resp is only valid inside the SendAuth
     * branch. Error codes other than the three handled ones send nothing to Unity.
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXonResp1", String.valueOf(resp.getType()));
        Log.d("WXonResp2", String.valueOf(resp.errCode));

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //判断是登陆或绑定
            boolean isLogin = true;
            final SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            // A switch on a null String throws NullPointerException, so a null state is mapped to
            // "" first.
            String loginOrBindStatus = sendResp.state == null ? "" : sendResp.state;
            switch (loginOrBindStatus) {
                case "appauth_bind":
                    isLogin = false;
                    break;
                case "appauth":
                    isLogin = true;
                    break;
            }

            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意
                    String wx_code = sendResp.code;
                    Log.d("wx_code", wx_code);
                    if (!isLogin) {
                        //发送给unity
                        UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnWXBindResult", wx_code);
                    } else {
                        //发送给unity
                        UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBackByWXLogin", wx_code);
                    }
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (!isLogin) {
                        UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnWXBindResult", "denied");
                    } else {
                        UnityPlayer.UnitySendMessage("LoginController", "SetLoginFail", "");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (!isLogin) {
                        UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnWXBindResult", "cancel");
                    } else {
                        UnityPlayer.UnitySendMessage("LoginController", "SetLoginFail", "");
                    }
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //成功
                    UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnShareLinkResult", "success");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnShareLinkResult", "denied");

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UnityPlayer.UnitySendMessage("AndroidUnityTools", "OnShareLinkResult", "cancel");

                    break;
            }
        }
        // 提现微信返回信息
        else if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            // The cast matches the command type checked above, and extMsg is forwarded as is, even
            // when null.
            WXOpenBusinessView.Resp openBusinessViewResp = (WXOpenBusinessView.Resp) resp;
            String extMsg = openBusinessViewResp.extMsg;
            Log.d("wx_return", String.valueOf(extMsg));
            UnityPlayer.UnitySendMessage("DanJuPanel", "AndroidCallUnityCallBackDanJuResult", extMsg);
        } else {
            Log.d("微信回调BaseResp baseResp_wx_code_resp", String.valueOf(resp.getType()));
        }
    }

    /**
     * setIntent makes later getIntent calls see this intent. The intent goes to the player and,
     * once the API exists, to the OpenSDK. Replies that arrive before registration are not
     * handled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
        if (mWXapi != null)
            mWXapi.handleIntent(intent, this);
    }

    /**
     * Returns its input unchanged; onCreate writes the result back to the "unity" extra.
     */
    public String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    /**
     * Only the owning instance destroys the player and clears app. A forwarded duplicate skips
     * this, so the live instance keeps working.
     */
    @Override
    public void onDestroy() {
        Log.e("流程测试onDestroy1", "流程测试onDestroy1");
        if (app == this && mUnityPlayer != null) {
            mUnityPlayer.destroy();
            app = null;
        }

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Like the other forwarders, this dereferences mUnityPlayer without a null check.
        mUnityPlayer.configurationChanged(config);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed on; milder trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player. Other key events take the default
        // dispatch, which then reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player's return value decides whether the event counts as consumed, so keys it does
        // not use still reach the framework.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Ends the process right away when Unity quits.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task is moved to the back instead of finishing the activity.
        moveTaskToBack(true);
    }

    @Override
    public void onPause() {
        Log.e("流程测试onPause2", "流程测试onPause2");
        super.onPause();
        // Only the owning instance pauses the shared player, so a duplicate being torn down cannot
        // pause the live game.
        if (app == this) {
            mUnityPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        Log.e("流程测试onResume3", "流程测试onResume3");
        super.onResume();

        // 按 5% 概率抽样进行反调试检测
        if (app == this && Math.random() < 0.05 && !App.checkAntiDebug(this)) {
            App.killAndExit("WXEntryActivity.onResume:checkAntiDebug 抽样命中未通过");
            return;
        }
        if (app == this) {
            mUnityPlayer.resume();
        }
    }


    /**
     * Request code 0 matches the call in CheckPermissions. An empty result array, as when the
     * request is interrupted, counts as fully granted because 0 >= 0. For example, results of
     * {GRANTED, DENIED} give grantedCount = 1, which is less than 2, so the denied branch runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestID, @NonNull String[] requestedPermissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestID, requestedPermissions, grantResults);
        // Other request codes are ignored, and immersive mode is then left as it was.
        if (requestID == 0) {
            int grantedCount = 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    grantedCount++;
                }

            }
            // Every entry must be granted; for example, three results with one denied give 2,
            // which is less than 3.
            if (grantedCount >= grantResults.length) {
                //全部授权成功
                Log.d("isRequestLogin", String.valueOf(isRequestLogin));
                if (isRequestLogin) {
                    registerToWX();
                    UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "2");
                } else {
                    registerToWX();
                    UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "3");
                }

            } else {
                // With android_auth_login 0, a denial still lets a requested login continue with
                // "2". When no login was requested, nothing is sent to Unity.
                if (android_auth_login == 0) {
                    if (isRequestLogin) {
                        registerToWX();
                        UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "2");
                    }
                } else {
                    // Unity receives "4" before the dialog appears, and the dialog cannot be
                    // dismissed except through its two buttons.
                    UnityPlayer.UnitySendMessage("LoginController", "AndroidCallUnityCallBack", "4");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //友情提示
                            new AlertDialog.Builder(app).setTitle("温馨提示")
                                    .setMessage("应用需要相应的权限，否则无法正常使用，请前往应用设置进行授权或返回上一页面。")
                                    .setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A "package" URI with this app's own package name
                                            // opens its settings page.
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);

                                        }
                                    }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //关闭应用
                                            app.finishAffinity();
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                            System.exit(0);
                                        }
                                    }).setCancelable(false)
                                    .create()
                                    .show();
                        }
                    });
                }
            }
            // 恢复全屏沉浸模式
            restoreImmersiveMode();
        }
    }

    //禁止进入系统沉浸式
    private static void disableImmersiveMode() {
        if (app != null) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("登陆时候的校验：", "D1");
                        Window window = app.getWindow();
                        WindowManager.LayoutParams attrs = window.getAttributes();

                        // 清除所有系统UI可见性标志
                        attrs.systemUiVisibility = 0;

                        // 移除可能设置的全屏和沉浸模式标志
                        window.setAttributes(attrs);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                        Log.d("登陆时候的校验：", "D2");

                    } catch (Exception e) {
                        Log.d("登陆时候的校验：", "DDDDDD");
                        Log.e("WXEntryActivity", "disableImmersiveMode error: " + e.getMessage());
                    }
                }
            });
        }
    }

    //获取Android15对应需要的权限
    public static String[] getPermissionsForAndroid15() {
        List<String> permissions = new ArrayList<>();

        // 保留所有原有的基本权限（兼容所有版本）
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.CHANGE_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        int sdk = Build.VERSION.SDK_INT;
        // 存储权限（根据Android版本）
        if (sdk < Build.VERSION_CODES.TIRAMISU) {  // Android 13 之前需要存储权限
            // Storage entries are added only below TIRAMISU (API 33). From Q (API 29) up to that
            // level only the read permission is listed.
            if (sdk >= Build.VERSION_CODES.Q) {
                // Android 10及以上使用Scoped Storage，不需要WRITE权限
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                // Android 10以下需要两个权限
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        // 蓝牙权限（根据Android版本）
        if (sdk >= Build.VERSION_CODES.S) {  // Android 12 (S)
            // 新的蓝牙权限系统
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            // 旧的蓝牙权限系统
            permissions.add(Manifest.permission.BLUETOOTH);
            permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
        }

        // Passing a zero-length array lets toArray allocate one of the exact size.
        return permissions.toArray(new String[0]);
    }

}
