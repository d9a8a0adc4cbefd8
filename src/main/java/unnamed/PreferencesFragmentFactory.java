/*
 * Dagger members injector for PreferencesFragment. injectMembers refuses null, runs the supertype
 * injector, then assigns seven public fields, each from its own provider. The fields are set in a
 * fixed order, and each provider is asked once per injected fragment. A provider that throws
 * leaves the later fields null.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields of the preferences fragment.
 */
public final class PreferencesFragmentFactory implements MembersInjector<PreferencesFragment> {
  /**
   * The lower-bounded wildcard accepts an injector for PreferencesFragment or any of its
   * supertypes, since such an injector can take this fragment as its argument.
   */
  private final MembersInjector<? super PreferencesFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Calculator> calculatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<AppServices> launcherProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PreferencesFragmentFactory(MembersInjector<? super PreferencesFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<Theme> themeProvider, Provider<AppServices> launcherProvider, Provider<AppSettings> appSettingsProvider) {  
    // Without assertions enabled, a null provider passes here and only fails later, as a
    // NullPointerException at its get() call in injectMembers.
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
  public void injectMembers(PreferencesFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the seven assignments, so any members this injector sets are in place first.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.calculator = calculatorProvider.get();
    instance.config = configProvider.get();
    instance.clock = clockProvider.get();
    instance.theme = themeProvider.get();
    instance.launcher = launcherProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  public static MembersInjector<PreferencesFragment> create(MembersInjector<? super PreferencesFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<Theme> themeProvider, Provider<AppServices> launcherProvider, Provider<AppSettings> appSettingsProvider) {  
    return new PreferencesFragmentFactory(supertypeInjector, preferencesProvider, calculatorProvider, configProvider, clockProvider, themeProvider, launcherProvider, appSettingsProvider);
  }
}
