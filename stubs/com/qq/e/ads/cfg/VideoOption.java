// Stand-in for the GDT ad SDK's video options, which this build cannot fetch: a value holder that
// the feed request carries.
package com.qq.e.ads.cfg;

public class VideoOption {
    boolean autoPlayMuted;
    int autoPlayPolicy;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            option.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            option.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
