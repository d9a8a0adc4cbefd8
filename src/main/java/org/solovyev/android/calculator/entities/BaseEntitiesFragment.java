/*
 * A generic base in T for entity lists, with one injected Analytics field.
 */
package org.solovyev.android.calculator.entities;

import unnamed.Analytics;
import unnamed.BaseFragment;

/**
 * Base of the entity lists (functions, variables, constants).
 */
public class BaseEntitiesFragment<T> extends BaseFragment {
	public Analytics analytics;
}
