/*
 * Uses BaseActivity's no-argument constructor, so the base class sets no layout for it.
 */
package org.solovyev.android.calculator.history;

import org.solovyev.android.calculator.BaseActivity;
import unnamed.AdsManager;

/**
 * Calculation history screen.
 */
public class HistoryActivity extends BaseActivity {
	public AdsManager adsManager;
}
