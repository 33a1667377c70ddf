package com.eachother;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.miredor.game.wxapi.WXEntryActivity;
import com.unity3d.player.UnityPlayer;

/**
 * Build values and device look-ups that the game asks for through WXEntryActivity and the ad wrappers.
 */
public class AndroidUnityTools {
    //广告 app id
    public static String sdk_app_id = "SDK_APP_ID_PLACEHOLDER";

    public static String GetYongHuXieYi() {
        return "file:///android_asset/user_agreement.html";
    }

    public static String GetYinSiXieYi() {
        return "file:///android_asset/privacy_policy.html";
    }

    /**
     * The same id that GetCash puts in its transfer query.
     */
    public static String GetWXAPPID() {
        return "WX_APP_ID_PLACEHOLDER";
    }

    /**
     * This build's channel, kept in WXEntryActivity.user_channel too.
     */
    public static String GetUserChannel() {
        WXEntryActivity.user_channel = "official";
        return WXEntryActivity.user_channel;
    }

    /**
     * 1 is GroMore, the only mediation the wrappers call.
     */
    public static int GetSdkType() {
        return 1;
    }

    public static void GetOAID() {
        WXEntryActivity.app.GetOaid();
    }

    public static void GetOAIDByOwn() {
        WXEntryActivity.app.GetOaid();
    }

    /**
     * Sends "latitude,longitude" of the newest last known location to Unity. Without a location
     * permission or a known location nothing is sent.
     */
    public static void InitBDLocation() {
        Context context = WXEntryActivity.app;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("InitBDLocation", "no location permission");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            Log.d("InitBDLocation", "no location");
            return;
        }
        UnityPlayer.UnitySendMessage("AndroidUnityTools", "SetLocationByAndroid", best.getLatitude() + "," + best.getLongitude());
    }
}
