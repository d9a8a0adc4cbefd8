/*
 * Abstract base that ties one fixed broadcast action to a ConfigRecord payload. createIntent
 * builds the broadcast, getIntentFilter matches it when registering, and extractPayload reads the
 * payload back in a subclass's onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ConfigRecord;

public abstract class BroadcastReceiverLocation extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverLocation";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    /**
     * The extra key is the same in every receiver class here; only the action string keeps their
     * broadcasts apart.
     */
    public static Intent createIntent(ConfigRecord payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null for a null intent or a missing extra; a cast of any other stored type throws.
     */
    public ConfigRecord extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (ConfigRecord) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
