/*
 * An entities list for Variable whose tracker, startup tasks and settings are set by
 * VariablesFragmentFactory.
 */
package unnamed;

import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * List of the calculator variables.
 */
public class VariablesFragment extends BaseEntitiesFragment<Variable> {
	public Tracker tracker;
	public StartupTasks startupTasks;
	public AppSettings appSettings;
}
