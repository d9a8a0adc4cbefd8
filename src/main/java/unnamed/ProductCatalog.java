/*
 * Four final collaborators are fixed by the constructor. The four public fields stay null until
 * ProductCatalogFactory injects them after construction.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Catalog of the calculator's in-app products.
 */
public class ProductCatalog {
	public NotificationHelper notificationHelper;
	public Logger logger;
	public Executor mainExecutor;
	public AppSettings appSettings;

	final Executor ioExecutor;
	final Dispatcher dispatcher;
	final File filesDir;
	final Handler handler;

	public ProductCatalog(Executor ioExecutor, Dispatcher dispatcher, File filesDir, Handler handler) {
		this.ioExecutor = ioExecutor;
		this.dispatcher = dispatcher;
		this.filesDir = filesDir;
		this.handler = handler;
	}
}
