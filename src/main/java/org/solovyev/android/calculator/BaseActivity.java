/*
 * Gives every calculator screen its injected fields, its optional layout and, when that layout
 * holds a tab pager, a set of tabs. onCreate works in a fixed order: it injects from the app
 * component, calls super.onCreate, sets the layout, and then creates the Tabs. The Tabs are
 * injected, filled by setupTabs and only then bound to the pager by tabs.onCreate. onPause hands
 * control to the tabs first so they can save the selected page.
 */
package org.solovyev.android.calculator;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.talretra.system.information.R;

import org.solovyev.android.calculator.view.Tabs;

import unnamed.AppInjector;
import unnamed.AppUtils;
import unnamed.Calculator;
import unnamed.Initializer;
import unnamed.StartupTasks;

/**
 * Base of the calculator screens: injected, shows its layout and, when the layout has a tab strip,
 * the tabs setupTabs adds.
 */
public class BaseActivity extends AppCompatActivity {
	public SharedPreferences preferences;
	public Calculator calculator;
	public Initializer initializer;
	public StartupTasks startupTasks;
	public Typeface typeface;

	@LayoutRes
	private final int layoutResId;
	private Tabs tabs;

	/**
	 * For screens that set their views themselves.
	 */
	public BaseActivity() {
		// Zero means there is no layout, and onCreate then skips setContentView.
		this(0);
	}

	public BaseActivity(@LayoutRes int layoutResId) {
		this.layoutResId = layoutResId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		final AppInjector component = AppUtils.getApp(this).getAppComponent();
		// Injection comes before super.onCreate, so the fields are already filled when the base
		// class and the layout code run.
		inject(component);
		super.onCreate(savedInstanceState);
		if (layoutResId != 0) {
			setContentView(layoutResId);
		}
		// Tabs are built only when the layout has the pager, which is why Tabs.onCreate can look
		// the pager up without checking it.
		if (findViewById(R.id.tabs_pager) != null) {
			tabs = new Tabs(this);
			// The Tabs get their preferences here, before setupTabs and tabs.onCreate read them.
			component.inject(tabs);
			setupTabs(tabs);
			// This has to follow setupTabs: the adapter and the restored page index both depend on
			// the pages that setupTabs added.
			tabs.onCreate();
		}
	}

	/**
	 * Subclasses with fields of their own call their own overload.
	 */
	protected void inject(AppInjector component) {
		component.inject(this);
	}

	public void setupTabs(Tabs tabs) {
	}

	@Override
	protected void onPause() {
		if (tabs != null) {
			// The tabs save the current page before the activity pauses.
			tabs.onPause();
		}
		super.onPause();
	}
}
