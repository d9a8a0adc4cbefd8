package unnamed;

import android.content.SharedPreferences;

/**
 * Fills the two preference stores and the config of a SyncHelper.
 */
public final class SyncHelperFactory implements gfj<SyncHelper> {
  private final gfo<SharedPreferences> themePreferencesProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Config> configProvider;

  public SyncHelperFactory(gfo<SharedPreferences> themePreferencesProvider, gfo<SharedPreferences> preferencesProvider, gfo<Config> configProvider) {  
    assert themePreferencesProvider != null;
    this.themePreferencesProvider = themePreferencesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void a(SyncHelper instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themePreferences = themePreferencesProvider.a();
    instance.preferences = preferencesProvider.a();
    instance.config = configProvider.a();
  }

  public static gfj<SyncHelper> create(gfo<SharedPreferences> themePreferencesProvider, gfo<SharedPreferences> preferencesProvider, gfo<Config> configProvider) {  
    return new SyncHelperFactory(themePreferencesProvider, preferencesProvider, configProvider);
  }
}
