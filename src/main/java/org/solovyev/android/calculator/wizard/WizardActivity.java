/*
 * A wizard screen built on BaseActivity, with an injected Config.
 */
package org.solovyev.android.calculator.wizard;

import org.solovyev.android.calculator.BaseActivity;
import unnamed.Config;

/**
 * First-run wizard.
 */
public class WizardActivity extends BaseActivity {
	public Config config;
}
