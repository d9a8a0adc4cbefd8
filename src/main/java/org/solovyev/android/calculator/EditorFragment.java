/*
 * A fragment with a single injected Initializer.
 */
package org.solovyev.android.calculator;

import unnamed.BaseFragment;
import unnamed.Initializer;

/**
 * Holds the calculator input.
 */
public class EditorFragment extends BaseFragment {
	public Initializer initializer;
}
