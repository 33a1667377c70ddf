/*
 * Screen-size and view helpers for the ad views. Width and real height come from Utils, the dp
 * width divides pixels by the display density, and removeFromParent detaches a view.
 */
package com.ads.demo.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weeke.tools.Utils;

public class UIUtils {
    public static int getScreenWidth(Context context) {
        return Utils.getScreenWidth(context);
    }

    public static int getRealHeight(Context context) {
        return Utils.getRealHeight(context);
    }

    public static float getScreenWidthDp(Context context) {
        // Example: 1080 px at density 3.0 gives 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static void removeFromParent(View view) {
        // A null view, or one without a ViewGroup parent, is left alone, so the call is harmless
        // on a view that is already detached.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
