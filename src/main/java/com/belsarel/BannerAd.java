/*
 * Lazily creates one BannerAd with double-checked locking. Close forwards to the CommonBannerAd
 * singleton and ignores any exception it throws.
 */
package com.belsarel;

/**
 * Forwards to the CommonBannerAd singleton and swallows every exception.
 */
public class BannerAd {
    private static volatile BannerAd instance = null;

    public static BannerAd Instance() {
        // The volatile field lets this unlocked check see a fully built instance. The second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (BannerAd.class) {
                if (instance == null) {
                    instance = new BannerAd();
                }
            }
        }
        return instance;
    }

    public void Close() {
        try {
            CommonBannerAd.Instance().Close();
        } catch (Exception e) {
            return;
        }
    }
}
