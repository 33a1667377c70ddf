package com.weeke.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ads.demo.App;

public class Utils {
    /**
     * Resource id by type and name in the app's own package, or 0 when there is none. It goes
     * through the Application context, so it works before any activity is up.
     */
    public static int getResourceData(String type, String name) {
        Context context = App.context;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Full display height, system bars included.
     */
    public static int getRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Unix time in whole seconds.
     */
    public static long getSecondTimestampTwo() {
        return System.currentTimeMillis() / 1000;
    }
}
