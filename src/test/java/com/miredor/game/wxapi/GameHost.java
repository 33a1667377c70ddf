/*
 * Clears the static fields of WXEntryActivity and of the ad and SDK classes that a launch can set,
 * then builds the activity and returns its controller. Tests call start() rather than building
 * WXEntryActivity directly, so each one begins as the first launch of a process. Fields that are
 * private or have no setter are written through the reflective set helper.
 */
package com.miredor.game.wxapi;

import com.belsarel.CommonBannerAd;
import com.belsarel.CommonInterstitialFullAd;
import com.belsarel.CommonNativeAd;
import com.belsarel.CommonRewardAd;
import com.belsarel.CommonSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Starts WXEntryActivity as the game's process would have it the first time: Robolectric keeps the
 * static fields from one test to the next, so what an earlier test left there is cleared first.
 */
public final class GameHost {
    /**
     * The is-set flags are cleared so that a test can see a one-time call, such as SetOAID or
     * InitSDK, act again as the first call.
     */
    public static ActivityController<WXEntryActivity> start() {
        WXEntryActivity.app = null;
        WXEntryActivity.mUnityPlayer = null;
        WXEntryActivity.mWXapi = null;
        WXEntryActivity.gameAdvice = null;
        WXEntryActivity.oaid = "";
        WXEntryActivity.user_channel = "";
        WXEntryActivity.wxRegInit = false;
        WXEntryActivity.isInit = false;
        WXEntryActivity.isPermissions = false;
        WXEntryActivity.isSetInitAd = false;
        WXEntryActivity.isSetInitWXLogin = false;
        WXEntryActivity.isSetOAID = false;
        WXEntryActivity.isSetOAIDOwn = false;
        WXEntryActivity.isSetTongDun = false;
        WXEntryActivity.isSetBD = false;
        WXEntryActivity.isSetKsInit = false;
        // The recorded Unity messages are emptied because several tests compare the whole list
        // with assertEquals.
        UnityPlayer.messages.clear();
        set(TTAdSdk.class, "started", false);
        for (Class<?> ad : new Class<?>[] {CommonRewardAd.class, CommonInterstitialFullAd.class, CommonBannerAd.class, CommonNativeAd.class}) {
            set(ad, "instance", null);
        }
        CommonRewardAd.listExtData.clear();
        CommonRewardAd.installPkg = "";
        set(CommonRewardAd.class, "isReceiverApk", false);
        CommonSplashAd.orderNumber = 0;
        CommonSplashAd.splahView = null;
        // setup() runs create, start, postCreate, resume and visible, so onResume has already
        // reached the player when the controller is returned.
        return Robolectric.buildActivity(WXEntryActivity.class).setup();
    }

    /**
     * Writes a static field by name and bypasses access checks. A missing or inaccessible field
     * becomes an AssertionError, so a renamed field fails the test at once and leaves no stale
     * state behind.
     */
    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
