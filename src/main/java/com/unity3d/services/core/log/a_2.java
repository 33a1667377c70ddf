/*
 * Logs at error level under the UnityAds tag, either as a printf-style formatted string or as a
 * plain message.
 */
package com.unity3d.services.core.log;

import android.util.Log;

public class a_2 {
    private static final String TAG = "UnityAds";

    public static void k(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    public static void m(String message) {
        Log.e(TAG, message);
    }
}
