/*
 * Abstract base that ties one fixed broadcast action to a ParamHolder payload. createIntent builds
 * the broadcast, getIntentFilter registers for it, and extractPayload recovers the payload in a
 * subclass's onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ParamHolder;

public abstract class BroadcastReceiverSensor extends BroadcastReceiver {
    /**
     * The action alone tells this broadcast apart, since every receiver class here uses the same
     * extra key.
     */
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverSensor";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    public static Intent createIntent(ParamHolder payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null for a null intent or a missing extra; another stored type throws at the cast.
     */
    public ParamHolder extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (ParamHolder) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
