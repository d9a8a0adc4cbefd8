package org.solovyev.android.calculator.keyboard;

import android.app.Application;

import unnamed.BaseKeyboardUi;

/**
 * The keys shown beside the display (left, right, clear, erase, equals).
 */
public class PartialKeyboardUi extends BaseKeyboardUi {
	public PartialKeyboardUi(Application application) {
		super(application);
	}
}
