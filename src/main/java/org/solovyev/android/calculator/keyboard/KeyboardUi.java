package org.solovyev.android.calculator.keyboard;

import android.app.Application;

import unnamed.AppSettings;
import unnamed.BaseKeyboardUi;
import unnamed.CalculatorProvider;
import unnamed.DatabaseHelper;

/**
 * The full calculator keyboard.
 */
public class KeyboardUi extends BaseKeyboardUi {
	public CalculatorProvider calculatorHolder;
	public DatabaseHelper databaseHelper;
	public AppSettings appSettings;
	public PartialKeyboardUi partialUi;

	public KeyboardUi(Application application) {
		super(application);
	}
}
