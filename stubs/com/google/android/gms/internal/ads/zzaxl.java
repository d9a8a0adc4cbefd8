package com.google.android.gms.internal.ads;

/**
 * Stand-in for AdMob's internal SDK version data (zzaxl): a is the version string. Plain data;
 * there is no ad network behind it.
 */
public final class zzaxl {
    public String a;
}
