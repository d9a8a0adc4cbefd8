/*
 * The main calculator screen: it uses the activity_calculator layout and attaches the side keys
 * (partialUi) to that layout's calculator_root view. Its own inject override fills its fields. The
 * keys are bound after the base onCreate has set the layout, and they are released before the
 * activity is destroyed.
 */
package org.solovyev.android.calculator;

import android.os.Bundle;

import com.talretra.system.information.R;

import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;
import unnamed.AdsManager;
import unnamed.Analytics;
import unnamed.AppInjector;
import unnamed.AppServices;
import unnamed.SyncHelper;

/**
 * The calculator screen: the editor, the result display, the keys beside them (partialUi) and the
 * keyboard fragment.
 */
public class CalculatorActivity extends BaseActivity {
	public Analytics analytics;
	public PartialKeyboardUi partialUi;
	public AdsManager adsManager;
	public AppServices launcher;
	public SyncHelper syncHelper;

	public CalculatorActivity() {
		super(R.layout.activity_calculator);
	}

	@Override
	protected void inject(AppInjector component) {
		// Inside this class `this` has the type CalculatorActivity, so Java chooses the
		// CalculatorActivity overload of inject and the fields below are filled as well.
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, because calculator_root exists only once the base class
		// has set the layout.
		partialUi.onCreateView(this, findViewById(R.id.calculator_root));
	}

	@Override
	protected void onDestroy() {
		partialUi.onDestroyView();
		super.onDestroy();
	}
}
