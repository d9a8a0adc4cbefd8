/*
 * Injects a DisplayFragment. It first runs the BaseFragment injector on the same object, then sets
 * seven fields from providers read at injection time. The component builds it with
 * baseFragmentMembersInjector and scoped providers, so the fragment shares the database helper,
 * settings, startup tasks and other instances with every other injector. Its preferences slot is
 * fed defaultPreferencesProvider, not the component's field named preferencesProvider.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.DisplayFragment;

public final class DisplayFragmentMembersInjector implements MembersInjector<DisplayFragment> {
  private final MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Notifier> notifierProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<AppServices> launcherProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<CalculatorProvider> calculatorProviderProvider;

  /**
   * Assertions guard against null arguments only when they are enabled. Otherwise a null is stored
   * and fails later at injectMembers.
   */
  public DisplayFragmentMembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<SharedPreferences> preferencesProvider, Provider<Notifier> notifierProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppServices> launcherProvider, Provider<AppSettings> appSettingsProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorProviderProvider) {  
    assert baseFragmentMembersInjector != null;
    this.baseFragmentMembersInjector = baseFragmentMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert calculatorProviderProvider != null;
    this.calculatorProviderProvider = calculatorProviderProvider;
  }

  @Override
  public void injectMembers(DisplayFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so the base fields are set before the fragment's own fields. If it throws, none
    // of the fields below are assigned.
    baseFragmentMembersInjector.injectMembers(instance);
    // Each get() here returns the component's single scoped instance, not a new object for each
    // fragment.
    instance.sharedPreferences = preferencesProvider.get();
    instance.notifier = notifierProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.launcher = launcherProvider.get();
    instance.settings = appSettingsProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    instance.calculatorHolder = calculatorProviderProvider.get();
  }

  /**
   * Used by DaggerCalculatorComponent.initialize, which passes baseFragmentMembersInjector as the
   * parent injector.
   */
  public static MembersInjector<DisplayFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<SharedPreferences> preferencesProvider, Provider<Notifier> notifierProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppServices> launcherProvider, Provider<AppSettings> appSettingsProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorProviderProvider) {  
    return new DisplayFragmentMembersInjector(baseFragmentMembersInjector, preferencesProvider, notifierProvider, databaseHelperProvider, launcherProvider, appSettingsProvider, startupTasksProvider, calculatorProviderProvider);
  }
}
