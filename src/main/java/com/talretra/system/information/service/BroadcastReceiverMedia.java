/*
 * Abstract base that ties one fixed broadcast action to a ReportRecord payload. Senders use
 * createIntent, and subclasses register with getIntentFilter and unpack the payload with
 * extractPayload in onReceive.
 */
package com.talretra.system.information.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ReportRecord;

public abstract class BroadcastReceiverMedia extends BroadcastReceiver {
    private static final String ACTION = "com.talretra.system.information.service.BroadcastReceiverMedia";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION);
    }

    public static Intent createIntent(ReportRecord payload) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE", payload);
        return intent;
    }

    /**
     * Returns null when the intent is null or has no such extra; a value of another type under
     * that key throws ClassCastException at the cast.
     */
    public ReportRecord extractPayload(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE")) {
            return null;
        }
        return (ReportRecord) intent.getSerializableExtra("com.talretra.system.information.common.EXTRA_SERIALIZABLE");
    }
}
