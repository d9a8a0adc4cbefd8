package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error, named only as a callback parameter type.
 */
public final class LoadAdError {
}
