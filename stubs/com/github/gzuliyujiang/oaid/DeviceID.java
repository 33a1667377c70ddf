// Stand-in for the OAID device-id library, which no registry here serves: this device's identifier
// is its Settings.Secure ANDROID_ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public class DeviceID {
    static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reports the identifier, or an error when the device has none.
     */
    public static void getOAID(Context context, IGetter getter) {
        String id = androidId(context);
        if (id == null || id.isEmpty()) {
            getter.onOAIDGetError(new IllegalStateException("this device has no identifier"));
        } else {
            getter.onOAIDGetComplete(id);
        }
    }
}
