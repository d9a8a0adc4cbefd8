/*
 * A Dagger members injector that writes each of AdsManager's public fields from its own provider.
 * The constructor stores the ten providers, checking them only with assertions. injectMembers
 * rejects a null target and then calls every provider once per injection. create is the static
 * entry point that generated components use.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Fills the ten fields of an AdsManager.
 */
public final class AdsManagerFactory implements MembersInjector<AdsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Notifier> notifierProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Executor> mainExecutorProvider;

  private final Provider<File> filesDirProvider;

  public AdsManagerFactory(Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider, Provider<Handler> handlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Executor> mainExecutorProvider, Provider<File> filesDirProvider) {  
    // Assertions are checked only when they are enabled. Without them a null provider is stored
    // and fails later, when injectMembers calls get on it.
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
  public void injectMembers(AdsManager instance) {  
    if (instance == null) {  
      // A null target fails at once, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider, so whether an instance shares its objects with others
    // depends on how each provider is scoped.
    instance.application = applicationProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.handler = handlerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.initializer = initializerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.notifier = notifierProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    // mainExecutor is filled here, but the background executor is not; AdsManager gets that one
    // only through init.
    instance.mainExecutor = mainExecutorProvider.get();
    instance.filesDir = filesDirProvider.get();
  }

  public static MembersInjector<AdsManager> create(Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider, Provider<Handler> handlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Executor> mainExecutorProvider, Provider<File> filesDirProvider) {  
    return new AdsManagerFactory(applicationProvider, appSettingsProvider, handlerProvider, preferencesProvider, initializerProvider, databaseHelperProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, filesDirProvider);
  }
}
