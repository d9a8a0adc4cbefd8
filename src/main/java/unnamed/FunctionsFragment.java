/*
 * A functions list fragment with three public fields, which FunctionsFragmentFactory assigns after
 * the entities fragment members are filled.
 */
package unnamed;

import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * List of the calculator functions.
 */
public class FunctionsFragment extends BaseEntitiesFragment<FunctionTemplate> {
	public Report report;
	public StartupTasks startupTasks;
	public AppSettings appSettings;
}
