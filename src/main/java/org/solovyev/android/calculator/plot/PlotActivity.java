/*
 * A plot screen that inherits BaseActivity's setup; the plot itself lives in the nested fragment.
 */
package org.solovyev.android.calculator.plot;

import org.solovyev.android.calculator.BaseActivity;

import unnamed.BaseFragment;
import unnamed.EventBus;

/**
 * Function plot screen.
 */
public class PlotActivity extends BaseActivity {
	/**
	 * The plot itself.
	 */
	public static class MyFragment extends BaseFragment {
		/**
		 * The plot fragment's injected event bus.
		 */
		public EventBus eventBus;
	}
}
