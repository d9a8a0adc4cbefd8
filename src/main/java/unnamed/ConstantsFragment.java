/*
 * Entities fragment for Constant values; its two reporters are public fields so that the injector
 * can set them.
 */
package unnamed;

import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * List of the calculator constants.
 */
public class ConstantsFragment extends BaseEntitiesFragment<Constant> {
	public ConverterView converterView;
	public ConverterRates converterRates;
}
