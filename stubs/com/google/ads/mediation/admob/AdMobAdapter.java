package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's own mediation adapter. The code only names its class, as the key of the
 * extras bundle that AdMob hands to it; there is no ad network behind it.
 */
public final class AdMobAdapter {
}
