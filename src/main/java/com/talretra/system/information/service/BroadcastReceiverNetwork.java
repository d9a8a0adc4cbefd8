/*
 * Abstract base that ties one fixed broadcast action to a UserRecord payload. createIntent builds
 * the broadcast, getIntentFilter matches it, and a subclass's onReceive recovers the payload with
 * extractPayload.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.UserRecord;

public abstract class BroadcastReceiverNetwork extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverNetwork";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    /**
     * The payload goes under the extra key that extractPayload reads back with
     * getSerializableExtra.
     */
    public static Intent createIntent(UserRecord payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * A null intent or a missing extra yields null rather than an exception.
     */
    public UserRecord extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (UserRecord) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
