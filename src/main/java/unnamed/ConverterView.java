/*
 * Constant reporter built with a Clock, which it passes unchanged to Reporter.
 */
package unnamed;

/**
 * Reporter of the Constant entities.
 */
public class ConverterView extends Reporter<Constant> {
	public ConverterView(Clock clock) {
		super(clock);
	}
}
