package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad size. BANNER is the standard 320x50 banner; the stand-in AdView lays
 * out no ads, so the size holds no numbers.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
