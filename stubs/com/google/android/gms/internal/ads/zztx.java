package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stand-in for AdMob's internal ad request data (zztx): j.a is the ad unit id, m the network
 * extras, one bundle per adapter class name. Plain data; there is no ad network behind it.
 */
public final class zztx {
    public a j;

    public Bundle m;

    public static final class a {
        public String a;
    }
}
