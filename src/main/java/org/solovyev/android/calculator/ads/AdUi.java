/*
 * Holds the Cache and Handler passed in when AdUiFactory creates it.
 */
package org.solovyev.android.calculator.ads;

import android.os.Handler;

import unnamed.Cache;

/**
 * Ad area of the calculator screens.
 */
public class AdUi {
	final Cache cache;
	final Handler handler;

	public AdUi(Cache cache, Handler handler) {
		this.cache = cache;
		this.handler = handler;
	}
}
