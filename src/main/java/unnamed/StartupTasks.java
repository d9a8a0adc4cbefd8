/*
 * Holds the settings and main executor passed in at construction, plus injected collaborators, and
 * offers start to load the math engine away from the calling thread.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * Start-up work that need not hold up the first screen.
 */
public class StartupTasks {
	public Initializer initializer;
	public CalculatorProvider calculatorHolder;
	public Logger logger;

	final SharedPreferences preferences;
	final AppSettings appSettings;
	final Executor mainExecutor;

	public StartupTasks(SharedPreferences preferences, AppSettings appSettings, Executor mainExecutor) {
		this.preferences = preferences;
		this.appSettings = appSettings;
		this.mainExecutor = mainExecutor;
	}

	/**
	 * Loads the jscl engine on the given executor; a failure is logged.
	 */
	public void start(Executor executor) {
		// calculatorHolder and logger are read when the runnable runs, not when start is called,
		// so they must be injected before the executor runs it.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Only the loading side effect matters, so the returned engine is discarded. A
					// RuntimeException is logged instead of escaping into the executor's thread.
					calculatorHolder.getMathEngine();
				} catch (RuntimeException e) {
					logger.log(e);
				}
			}
		});
	}
}
