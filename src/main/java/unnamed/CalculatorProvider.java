/*
 * Lazily obtains the shared JsclMathEngine: getMathEngine calls init, which fetches it once under
 * this object's lock. The reporter fields are public for CalculatorHolderFactory to fill, and the
 * clock is fixed at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import jscl.JsclMathEngine;

/**
 * Holds the calculator's jscl engine for the app, beside the reporters of its functions,
 * variables and constants.
 */
public class CalculatorProvider {
	public SharedPreferences preferences;
	public AppSettings appSettings;
	public Notifier notifier;
	public Report report;
	public Tracker tracker;
	public ConverterView converterView;
	public ConverterRates converterRates;

	final Clock clock;

	private JsclMathEngine mathEngine;

	public CalculatorProvider(Clock clock) {
		this.clock = clock;
	}

	/**
	 * Loads jscl: its first use builds the tables of built-in functions and constants.
	 */
	public synchronized void init() {
		// Repeat calls return early once the engine is set.
		if (mathEngine == null) {
			mathEngine = JsclMathEngine.getInstance();
		}
	}

	public synchronized JsclMathEngine getMathEngine() {
		init();
		return mathEngine;
	}
}
