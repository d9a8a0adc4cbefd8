/*
 * Keeps an injected calculator holder and sends throwables to AppLog.logException.
 */
package unnamed;

/**
 * Logs calculator events.
 */
public class Logger {
	public CalculatorProvider calculatorHolder;

	public void log(Throwable e) {
		AppLog.logException(e);
	}
}
