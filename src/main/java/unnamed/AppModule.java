/*
 * Creates the app-wide objects from the Application it was given: executors, preference files, the
 * files directory and a few plain services. One main-thread Handler is made per module and shared
 * by handler() and the executor() wrapper. Every other method returns a new object, or the
 * platform's own, on each call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * What the calculator component builds everything else from. Its factories call these methods;
 * the component keeps one result of most of them.
 */
public class AppModule {

	private final Application application;
	private final Calculator calculator;
	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
	 * built the module.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AppModule(Application application, Calculator calculator) {
		this.application = application;
		this.calculator = calculator;
	}

	/**
	 * A module for code that runs before the component is built. It has no calculator.
	 */
	public static AppModule getModule(Context context) {
		Context app = context.getApplicationContext();
		// Falls back to the given context when the application context is null; the cast then
		// needs that context to be an Application itself, or it throws ClassCastException.
		return new AppModule((Application) (app != null ? app : context), null);
	}

	public Application application() {
		return application;
	}

	public Calculator calculator() {
		return calculator;
	}

	public Handler handler() {
		return handler;
	}

	/**
	 * One thread, so jscl, which is shared by the whole process, never runs twice at once.
	 */
	public Executor ioExecutor() {
		return Executors.newSingleThreadExecutor();
	}

	public Executor backgroundExecutor(Handler handler) {
		// Two threads, and each call makes a new pool, so a caller should keep the executor it
		// gets.
		return Executors.newFixedThreadPool(2);
	}

	/**
	 * Runs tasks on the main thread.
	 */
	public Executor executor() {
		return new Executor() {
			@Override
			public void execute(Runnable command) {
				// post only queues the task, so it runs later, even when execute is called from
				// the main thread.
				handler.post(command);
			}
		};
	}

	public AppSettings appSettings(Handler handler) {
		return new AppSettings();
	}

	public SharedPreferences defaultPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(application);
	}

	/**
	 * Each of these three methods opens its own private preferences file, named "theme",
	 * "floating" and "tabs", separate from the default preferences file.
	 */
	public SharedPreferences themePreferences() {
		return application.getSharedPreferences("theme", Context.MODE_PRIVATE);
	}

	public SharedPreferences preferences() {
		return application.getSharedPreferences("floating", Context.MODE_PRIVATE);
	}

	public SharedPreferences secondaryPreferences() {
		return application.getSharedPreferences("tabs", Context.MODE_PRIVATE);
	}

	public File file(Executor executor) {
		return application.getFilesDir();
	}

	public Notifier notifier() {
		return new Notifier();
	}

	public Clock clock() {
		return new Clock();
	}

	public EventBus eventBus() {
		return new EventBus();
	}

	public Database database() {
		return new Database();
	}

	public Store store() {
		return new Store();
	}

	public Typeface typeface() {
		return Typeface.DEFAULT;
	}

	public Config config(Application application) {
		return new Config(application);
	}
}
