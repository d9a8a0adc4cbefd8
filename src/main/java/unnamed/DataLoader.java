/*
 * Holds the application, preferences, settings and handler. On each createEngine call it reads the
 * angle unit and precision from preferences again, so a changed setting takes effect on the next
 * engine built.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import jscl.AngleUnit;
import jscl.JsclMathEngine;

/**
 * Builds calculator engines from the stored engine settings: angle units (degrees unless set) and
 * the number of digits results are rounded to.
 */
public class DataLoader {

	public static final String ANGLE_UNITS = "engine.angleUnits";
	public static final String PRECISION = "engine.precision";
	static final int DEFAULT_PRECISION = 5;

	final Application application;
	final SharedPreferences preferences;
	final AppSettings appSettings;
	final Handler handler;

	public DataLoader(Application application, SharedPreferences preferences, AppSettings appSettings, Handler handler) {
		this.application = application;
		this.preferences = preferences;
		this.appSettings = appSettings;
		this.handler = handler;
	}

	public CalculatorEngine createEngine() {
		// A missing key gives "deg" and so AngleUnit.deg. A stored name that is no enum constant
		// makes valueOf throw IllegalArgumentException.
		AngleUnit angleUnits = AngleUnit.valueOf(preferences.getString(ANGLE_UNITS, AngleUnit.deg.name()));
		// A missing key gives a precision of 5.
		int precision = preferences.getInt(PRECISION, DEFAULT_PRECISION);
		// Each engine wraps whatever JsclMathEngine.getInstance returns, with the two settings
		// read just above.
		return new CalculatorEngine(JsclMathEngine.getInstance(), angleUnits, precision);
	}
}
