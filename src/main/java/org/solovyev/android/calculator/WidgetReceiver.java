/*
 * A receiver with injected Analytics and AdsManager fields; it does not implement onReceive, so it
 * stays abstract.
 */
package org.solovyev.android.calculator;

import android.content.BroadcastReceiver;

import unnamed.AdsManager;
import unnamed.Analytics;

/**
 * Receives the calculator widget's button presses.
 */
public abstract class WidgetReceiver extends BroadcastReceiver {
	public Analytics analytics;
	public AdsManager adsManager;
}
