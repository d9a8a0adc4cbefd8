/*
 * Sets the theme preferences, default preferences and config on an existing SyncHelper, in that
 * order, with one provider call per field. SyncHelperProviderFactory calls it on each new
 * instance. Calling it on an existing helper replaces whatever the fields held.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the two preference stores and the config of a SyncHelper.
 */
public final class SyncHelperFactory implements MembersInjector<SyncHelper> {
  /**
   * Both stores have the same type, so which one is which depends only on which provider is passed
   * in which constructor slot.
   */
  private final Provider<SharedPreferences> themePreferencesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Config> configProvider;

  public SyncHelperFactory(Provider<SharedPreferences> themePreferencesProvider, Provider<SharedPreferences> preferencesProvider, Provider<Config> configProvider) {  
    assert themePreferencesProvider != null;
    this.themePreferencesProvider = themePreferencesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(SyncHelper instance) {  
    // A null target fails here with this message before any provider is asked.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themePreferences = themePreferencesProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.config = configProvider.get();
  }

  public static MembersInjector<SyncHelper> create(Provider<SharedPreferences> themePreferencesProvider, Provider<SharedPreferences> preferencesProvider, Provider<Config> configProvider) {  
    return new SyncHelperFactory(themePreferencesProvider, preferencesProvider, configProvider);
  }
}
