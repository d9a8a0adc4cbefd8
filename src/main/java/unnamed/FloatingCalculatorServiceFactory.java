/*
 * Injects a FloatingCalculatorService. The supertype injector fills the inherited members, then
 * four providers supply the settings, initializer, database helper and preferences fields, in that
 * order. The factory keeps no values between calls: each injectMembers asks every provider again.
 * Build one through create, which only forwards its arguments to the constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.floating.FloatingCalculatorService;

/**
 * Fills the fields of the floating calculator service.
 */
public final class FloatingCalculatorServiceFactory implements MembersInjector<FloatingCalculatorService> {
  /**
   * Typed with a lower-bounded wildcard, so an injector for any ancestor of the service fits here.
   */
  private final MembersInjector<? super FloatingCalculatorService> supertypeInjector;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Each provider is checked by an assert that runs only when assertions are enabled. Without them
   * a null provider is accepted here and surfaces as a NullPointerException at the first
   * injection.
   */
  public FloatingCalculatorServiceFactory(MembersInjector<? super FloatingCalculatorService> supertypeInjector, Provider<AppSettings> appSettingsProvider, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> preferencesProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(FloatingCalculatorService instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the service's own fields, so those four assignments come
    // last and win if a supertype sets a field of the same name.
    supertypeInjector.injectMembers(instance);
    // Each get() happens at injection time, not at construction, so the values depend on the
    // providers' state when a service is injected.
    instance.appSettings = appSettingsProvider.get();
    instance.initializer = initializerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<FloatingCalculatorService> create(MembersInjector<? super FloatingCalculatorService> supertypeInjector, Provider<AppSettings> appSettingsProvider, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> preferencesProvider) {  
    return new FloatingCalculatorServiceFactory(supertypeInjector, appSettingsProvider, initializerProvider, databaseHelperProvider, preferencesProvider);
  }
}
