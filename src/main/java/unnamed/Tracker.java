/*
 * A Reporter for Variable that passes its clock straight to the superclass.
 */
package unnamed;

/**
 * Reporter of the Variable entities.
 */
public class Tracker extends Reporter<Variable> {
	public Tracker(Clock clock) {
		super(clock);
	}
}
