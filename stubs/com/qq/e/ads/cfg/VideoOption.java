// Stand-in for the GDT ad SDK's video options, which this build cannot fetch: options that the
// feed request carries and no stand-in ad uses.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
