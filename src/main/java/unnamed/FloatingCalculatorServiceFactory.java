package unnamed;

import android.content.SharedPreferences;

import org.solovyev.android.calculator.floating.FloatingCalculatorService;

/**
 * Fills the fields of the floating calculator service.
 */
public final class FloatingCalculatorServiceFactory implements gfj<FloatingCalculatorService> {
  private final gfj<? super FloatingCalculatorService> supertypeInjector;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<DatabaseHelper> databaseHelperProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  public FloatingCalculatorServiceFactory(gfj<? super FloatingCalculatorService> supertypeInjector, gfo<AppSettings> appSettingsProvider, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<SharedPreferences> preferencesProvider) {  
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
  public void a(FloatingCalculatorService instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.appSettings = appSettingsProvider.a();
    instance.initializer = initializerProvider.a();
    instance.databaseHelper = databaseHelperProvider.a();
    instance.preferences = preferencesProvider.a();
  }

  public static gfj<FloatingCalculatorService> create(gfj<? super FloatingCalculatorService> supertypeInjector, gfo<AppSettings> appSettingsProvider, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<SharedPreferences> preferencesProvider) {  
    return new FloatingCalculatorServiceFactory(supertypeInjector, appSettingsProvider, initializerProvider, databaseHelperProvider, preferencesProvider);
  }
}
