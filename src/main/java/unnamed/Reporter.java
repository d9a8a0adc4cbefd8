/*
 * Base type holding a clock fixed at construction, plus public collaborator fields that stay null
 * until a members injector fills them after the constructor returns.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Keeps the calculator entities of one kind (functions, variables or constants) for the app.
 */
public abstract class Reporter<T> {
	public Handler handler;
	public SharedPreferences preferences;
	public Application application;
	public AppSettings appSettings;
	public Notifier notifier;
	public Dispatcher dispatcher;
	public Executor mainExecutor;
	public File filesDir;

	/**
	 * Package-visible and final, so it is set once, by the constructor.
	 */
	final Clock clock;

	public Reporter(Clock clock) {
		this.clock = clock;
	}
}
