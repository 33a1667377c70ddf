// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; the configuration init is given.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
