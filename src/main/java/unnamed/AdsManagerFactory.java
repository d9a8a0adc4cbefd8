package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Fills the ten fields of an AdsManager.
 */
public final class AdsManagerFactory implements gfj<AdsManager> {
  private final gfo<Application> applicationProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Handler> handlerProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<DatabaseHelper> databaseHelperProvider;

  private final gfo<Notifier> notifierProvider;

  private final gfo<Dispatcher> dispatcherProvider;

  private final gfo<Executor> mainExecutorProvider;

  private final gfo<File> filesDirProvider;

  public AdsManagerFactory(gfo<Application> applicationProvider, gfo<AppSettings> appSettingsProvider, gfo<Handler> handlerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<Notifier> notifierProvider, gfo<Dispatcher> dispatcherProvider, gfo<Executor> mainExecutorProvider, gfo<File> filesDirProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert mainExecutorProvider != null;
    this.mainExecutorProvider = mainExecutorProvider;
    assert filesDirProvider != null;
    this.filesDirProvider = filesDirProvider;
  }

  @Override
  public void a(AdsManager instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.a();
    instance.appSettings = appSettingsProvider.a();
    instance.handler = handlerProvider.a();
    instance.preferences = preferencesProvider.a();
    instance.initializer = initializerProvider.a();
    instance.databaseHelper = databaseHelperProvider.a();
    instance.notifier = notifierProvider.a();
    instance.dispatcher = dispatcherProvider.a();
    instance.mainExecutor = mainExecutorProvider.a();
    instance.filesDir = filesDirProvider.a();
  }

  public static gfj<AdsManager> create(gfo<Application> applicationProvider, gfo<AppSettings> appSettingsProvider, gfo<Handler> handlerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<Notifier> notifierProvider, gfo<Dispatcher> dispatcherProvider, gfo<Executor> mainExecutorProvider, gfo<File> filesDirProvider) {  
    return new AdsManagerFactory(applicationProvider, appSettingsProvider, handlerProvider, preferencesProvider, initializerProvider, databaseHelperProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, filesDirProvider);
  }
}
