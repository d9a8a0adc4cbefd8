package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Supplies a DataLoader built from the application, preferences, settings and main handler.
 */
public final class DataLoaderFactory implements gfl<DataLoader> {
  private final gfo<Application> applicationProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Handler> handlerProvider;

  @Override
  public DataLoader a() {  
    return get();
  }

  public DataLoaderFactory(gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Handler> handlerProvider) {  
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
    return new DataLoader(applicationProvider.a(), preferencesProvider.a(), appSettingsProvider.a(), handlerProvider.a());
  }

  public static gfl<DataLoader> create(gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Handler> handlerProvider) {  
    return new DataLoaderFactory(applicationProvider, preferencesProvider, appSettingsProvider, handlerProvider);
  }
}
