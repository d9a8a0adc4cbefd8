package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * What the full and the partial calculator keyboard share.
 */
public class BaseKeyboardUi {
	public SharedPreferences preferences;
	public Analytics analytics;
	public Initializer initializer;
	public StartupTasks startupTasks;
	public AppServices launcher;
	public ProductCatalog productCatalog;

	final Application application;

	public BaseKeyboardUi(Application application) {
		this.application = application;
	}
}
