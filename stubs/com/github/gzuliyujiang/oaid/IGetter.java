// Stand-in for the OAID device-id library, which no registry here serves: this device's identifier
// is its Settings.Secure ANDROID_ID.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
