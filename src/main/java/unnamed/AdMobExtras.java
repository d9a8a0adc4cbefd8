/*
 * Collects ad settings from an ad response: the ad unit, one value whose bundle key comes from
 * Settings, and every "csa_"-prefixed entry of the AdMob network extras bundle. Call
 * loadFromResponse before reading the getters, which return null or an empty map until then.
 * Repeated calls add to the same map instead of clearing it.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzaxl;
import com.google.android.gms.internal.ads.zztx;

import java.util.Map;
import java.util.TreeMap;

final class AdMobExtras {

    /**
     * A TreeMap, so the extras iterate in key order; getExtras hands out this live map, not a
     * copy.
     */
    private final Map<String, String> extras;

    private final String             name;

    private       String             configValue;

    private       String             adUnit;

    public AdMobExtras(String name) {
        this.name = name;
        this.extras = new TreeMap<>();
    }

    public final String getConfigValue() {
        return configValue;
    }

    public final String getAdUnit() {
        return adUnit;
    }

    public final String getName() {
        return name;
    }

    public final Map<String, String> getExtras() {
        return extras;
    }

    public final void loadFromResponse(zztx response, zzaxl version) {
        // Assigned before the bundle check, so the ad unit is set even when the method returns
        // early.
        adUnit = response.j.a;

        Bundle bundle = null;

        if (response.m != null) {
            bundle = response.m.getBundle(AdMobAdapter.class.getName());
        }

        // Without the AdMob bundle, configValue keeps its old value and no "SDKVersion" entry is
        // added.
        if (bundle == null) {
            return;
        }

        SettingKey<String> settingKey = AdConfigKeys.CONFIG_KEY;
        String configKey = Settings.getInstance().get(settingKey);

        // The configured key is kept apart; "csa_" keys are stored without their prefix.
        for (String bundleKey : bundle.keySet()) {
            // The configured key is tested first, so it is never also copied into extras even if
            // it starts with "csa_".
            if (configKey.equals(bundleKey)) {
                configValue = bundle.getString(bundleKey);
            } else if (bundleKey.startsWith("csa_")) {
                // Strips the four prefix characters, e.g. "csa_width" is stored as "width".
                extras.put(bundleKey.substring(4), bundle.getString(bundleKey));
            }
        }

        // Written after the loop, so it overwrites any value taken from a "csa_SDKVersion" bundle
        // key.
        extras.put("SDKVersion", version.a);
    }
}
