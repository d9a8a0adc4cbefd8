/*
 * Constant reporter built with a Clock, which it passes unchanged to Reporter.
 */
package unnamed;

/**
 * Reporter of the Constant entities.
 */
public class ConverterRates extends Reporter<Constant> {
	public ConverterRates(Clock clock) {
		super(clock);
	}
}
