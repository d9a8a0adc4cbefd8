/*
 * Each get builds a new Analytics from a preferences value and a settings value, then passes it to
 * the members injector so its eight service fields are set before it is returned. Construction and
 * injection are separate steps because the two final fields can only be set in the constructor.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Analytics: constructs it with preferences and settings, then fills its fields.
 */
public final class AnalyticsProviderFactory implements Factory<Analytics> {
  private final MembersInjector<Analytics> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public AnalyticsProviderFactory(MembersInjector<Analytics> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  public Analytics get() {  
    // Both providers are asked on every call, in argument order: preferences first, then settings.
    Analytics instance = new Analytics(preferencesProvider.get(), appSettingsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Analytics> create(MembersInjector<Analytics> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider) {  
    return new AnalyticsProviderFactory(membersInjector, preferencesProvider, appSettingsProvider);
  }
}
