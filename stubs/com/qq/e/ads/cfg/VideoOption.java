package com.qq.e.ads.cfg;

/**
 * Stand-in for Tencent GDT's video ad options. The stand-in SDK plays no videos, so the builder
 * keeps none of them.
 */
public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
