package unnamed;

import android.content.SharedPreferences;

/**
 * Supplies Analytics: constructs it with preferences and settings, then fills its fields.
 */
public final class AnalyticsProviderFactory implements gfl<Analytics> {
  private final gfj<Analytics> membersInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<AppSettings> appSettingsProvider;

  @Override
  public Analytics a() {  
    return get();
  }

  public AnalyticsProviderFactory(gfj<Analytics> membersInjector, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  public Analytics get() {  
    Analytics instance = new Analytics(preferencesProvider.a(), appSettingsProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<Analytics> create(gfj<Analytics> membersInjector, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider) {  
    return new AnalyticsProviderFactory(membersInjector, preferencesProvider, appSettingsProvider);
  }
}
