/*
 * A dialog fragment with one injected AdsManager.
 */
package org.solovyev.android.calculator.history;

import unnamed.AdsManager;
import unnamed.BaseDialogFragment;

/**
 * Dialog that edits a history entry.
 */
public class EditHistoryFragment extends BaseDialogFragment {
	public AdsManager adsManager;
}
