/*
 * Holds the application, preferences and calculator provider passed to its constructor, plus two
 * injected fields. run only calls init on the injected calculatorHolder, so it must come after
 * member injection or it throws NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Brings the calculator up at start, before the first screen asks for it.
 */
public class Initializer {
	public AppSettings appSettings;
	public CalculatorProvider calculatorHolder;

	final Application application;
	final SharedPreferences preferences;
	final CalculatorProvider calculatorProvider;

	public Initializer(Application application, SharedPreferences preferences, CalculatorProvider calculatorProvider) {
		this.application = application;
		this.preferences = preferences;
		this.calculatorProvider = calculatorProvider;
	}

	public void run() {
		calculatorHolder.init();
	}
}
