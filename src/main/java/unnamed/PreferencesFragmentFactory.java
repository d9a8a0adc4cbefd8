package unnamed;

import android.content.SharedPreferences;

/**
 * Fills the fields of the preferences fragment.
 */
public final class PreferencesFragmentFactory implements gfj<PreferencesFragment> {
  private final gfj<? super PreferencesFragment> supertypeInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Calculator> calculatorProvider;

  private final gfo<Config> configProvider;

  private final gfo<Clock> clockProvider;

  private final gfo<Theme> themeProvider;

  private final gfo<AppServices> launcherProvider;

  private final gfo<AppSettings> appSettingsProvider;

  public PreferencesFragmentFactory(gfj<? super PreferencesFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Config> configProvider, gfo<Clock> clockProvider, gfo<Theme> themeProvider, gfo<AppServices> launcherProvider, gfo<AppSettings> appSettingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void a(PreferencesFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.a();
    instance.calculator = calculatorProvider.a();
    instance.config = configProvider.a();
    instance.clock = clockProvider.a();
    instance.theme = themeProvider.a();
    instance.launcher = launcherProvider.a();
    instance.appSettings = appSettingsProvider.a();
  }

  public static gfj<PreferencesFragment> create(gfj<? super PreferencesFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Config> configProvider, gfo<Clock> clockProvider, gfo<Theme> themeProvider, gfo<AppServices> launcherProvider, gfo<AppSettings> appSettingsProvider) {  
    return new PreferencesFragmentFactory(supertypeInjector, preferencesProvider, calculatorProvider, configProvider, clockProvider, themeProvider, launcherProvider, appSettingsProvider);
  }
}
