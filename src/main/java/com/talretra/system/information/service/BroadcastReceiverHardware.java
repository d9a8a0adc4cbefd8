/*
 * Abstract base that ties one fixed broadcast action to a ProfileRecord payload. Senders build the
 * intent with createIntent, and subclasses register with getIntentFilter and read the payload back
 * with extractPayload inside their own onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ProfileRecord;

public abstract class BroadcastReceiverHardware extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverHardware";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    public static Intent createIntent(ProfileRecord payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null when the intent is null or lacks the extra; a value of another type under that
     * key makes the cast throw ClassCastException.
     */
    public ProfileRecord extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (ProfileRecord) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
