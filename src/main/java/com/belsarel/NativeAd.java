/*
 * Lazily creates one NativeAd with double-checked locking. Close forwards to the CommonNativeAd
 * singleton and ignores any exception it throws.
 */
package com.belsarel;

/**
 * Forwards to the CommonNativeAd singleton and swallows every exception.
 */
public class NativeAd {
    private static volatile NativeAd instance = null;

    public static NativeAd Instance() {
        // The volatile field lets this unlocked check see a fully built instance. The second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (NativeAd.class) {
                if (instance == null) {
                    instance = new NativeAd();
                }
            }
        }
        return instance;
    }

    public void Close() {
        try {
            CommonNativeAd.Instance().Close();
        } catch (Exception e) {
            return;
        }
    }
}
