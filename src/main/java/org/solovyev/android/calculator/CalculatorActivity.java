package org.solovyev.android.calculator;

import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;
import unnamed.AdsManager;
import unnamed.Analytics;
import unnamed.AppServices;
import unnamed.SyncHelper;

/**
 * The calculator screen.
 */
public class CalculatorActivity extends BaseActivity {
	public Analytics analytics;
	public PartialKeyboardUi partialUi;
	public AdsManager adsManager;
	public AppServices launcher;
	public SyncHelper syncHelper;
}
