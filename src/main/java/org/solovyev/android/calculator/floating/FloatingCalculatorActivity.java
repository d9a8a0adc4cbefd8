package org.solovyev.android.calculator.floating;

import android.app.Activity;

/**
 * Launcher entry of the floating calculator; enabled or disabled by its setting.
 */
public class FloatingCalculatorActivity extends Activity {
}
