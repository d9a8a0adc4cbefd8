/*
 * Abstract base that ties one fixed broadcast action to a BatteryInfo payload. Senders call
 * createIntent, and subclasses register through getIntentFilter and read the payload with
 * extractPayload inside onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.BatteryInfo;

public abstract class BroadcastReceiverOther extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverOther";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    public static Intent createIntent(BatteryInfo payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null when the intent is null or lacks the extra; a stored value of another type
     * makes the cast throw ClassCastException.
     */
    public BatteryInfo extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (BatteryInfo) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
