package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's video options, built with VideoOptions.Builder. The stand-in plays no
 * videos, so the options are not kept.
 */
public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
