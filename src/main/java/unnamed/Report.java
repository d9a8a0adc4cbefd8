/*
 * Binds Reporter to FunctionTemplate and passes the clock straight up.
 */
package unnamed;

/**
 * Reporter of the FunctionTemplate entities.
 */
public class Report extends Reporter<FunctionTemplate> {
	public Report(Clock clock) {
		super(clock);
	}
}
