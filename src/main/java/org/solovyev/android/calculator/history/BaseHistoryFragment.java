/*
 * A base for history lists, with injected ads, initializer and settings fields.
 */
package org.solovyev.android.calculator.history;

import unnamed.AdsManager;
import unnamed.AppSettings;
import unnamed.BaseFragment;
import unnamed.Initializer;

/**
 * Base of the history lists.
 */
public class BaseHistoryFragment extends BaseFragment {
	public AdsManager adsManager;
	public Initializer initializer;
	public AppSettings appSettings;
}
