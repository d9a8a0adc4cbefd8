package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request, built with AdRequest.Builder.
 */
public final class AdRequest {
    /** AdMob's network error code, the stand-in ads' answer: there is no ad network behind them. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
