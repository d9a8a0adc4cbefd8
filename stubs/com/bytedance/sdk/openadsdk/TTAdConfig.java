package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's (穿山甲) start configuration. The stand-in SDK reaches no ad network, so
 * the app id is not kept.
 */
public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
