/*
 * Abstract base that ties one fixed broadcast action to a SoftwareInfo payload. Senders use
 * createIntent, and subclasses register with getIntentFilter and read the payload back via
 * extractPayload in onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.SoftwareInfo;

public abstract class BroadcastReceiverSoftware extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverSoftware";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    public static Intent createIntent(SoftwareInfo payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null when the intent is null or lacks the extra; a value of another type under that
     * key throws ClassCastException at the cast.
     */
    public SoftwareInfo extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (SoftwareInfo) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
