// Stand-in for the OAID device-id library, which no registry here serves: this device's identifier
// is its Settings.Secure ANDROID_ID.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {
    /**
     * Completes at once with the identifier as the client id (null when there is none).
     */
    public static void register(Application application, boolean debug, IRegisterCallback callback) {
        callback.onComplete(DeviceID.androidId(application), null);
    }
}
