/*
 * Holds the application services that the ad code needs, filled field by field by
 * AdsManagerFactory. The background executor comes separately, through init.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Ad state of the calculator screens (not an ad network). init hands it the executor its
 * background work runs on.
 */
public class AdsManager {
	public Application application;
	public AppSettings appSettings;
	public Handler handler;
	public SharedPreferences preferences;
	public Initializer initializer;
	public DatabaseHelper databaseHelper;
	public Notifier notifier;
	public Dispatcher dispatcher;
	public Executor mainExecutor;
	public File filesDir;

	/**
	 * This is null until init has been called.
	 */
	private Executor backgroundExecutor;

	public void init(Executor backgroundExecutor) {
		this.backgroundExecutor = backgroundExecutor;
	}
}
