/*
 * Provider that builds a new DataLoader on each get, pulling all four dependencies from their
 * providers at that moment. Nothing is cached here, so any sharing depends on the providers
 * themselves.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a DataLoader built from the application, preferences, settings and main handler.
 */
public final class DataLoaderFactory implements Factory<DataLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Null providers are caught only when assertions are enabled; otherwise get fails with a
   * NullPointerException.
   */
  public DataLoaderFactory(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Handler> handlerProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public DataLoader get() {  
    // The arguments are fetched left to right in the constructor's parameter order: application,
    // preferences, settings, handler.
    return new DataLoader(applicationProvider.get(), preferencesProvider.get(), appSettingsProvider.get(), handlerProvider.get());
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static Factory<DataLoader> create(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Handler> handlerProvider) {  
    return new DataLoaderFactory(applicationProvider, preferencesProvider, appSettingsProvider, handlerProvider);
  }
}
