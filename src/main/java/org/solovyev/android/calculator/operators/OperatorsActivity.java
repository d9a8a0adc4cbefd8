/*
 * Shows one tab per operator type in a tabbed layout, and chooses which activity class to launch
 * based on whether the device counts as a tablet.
 */
package org.solovyev.android.calculator.operators;

import android.content.Context;

import com.talretra.system.information.R;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.view.Tabs;

import unnamed.AppUtils;
import unnamed.OperatorType;
import unnamed.PageTitle;

public class OperatorsActivity extends BaseActivity {

	public OperatorsActivity() {
		super(R.layout.activity_tabs);
	}

	public static Class<? extends OperatorsActivity> getActivityClass(Context context) {
		// Tablets get the Dialog subclass, which adds nothing of its own here, so callers should
		// launch whatever class this returns.
		return AppUtils.isTablet(context) ? Dialog.class : OperatorsActivity.class;
	}

	@Override
	public void setupTabs(Tabs tabs) {
		super.setupTabs(tabs);

		// Tabs follow the enum's declaration order.
		for (OperatorType operatorType : OperatorType.values()) {
			tabs.addTab(operatorType, PageTitle.operators);
		}
	}

	public static class Dialog extends OperatorsActivity {
	}
}
