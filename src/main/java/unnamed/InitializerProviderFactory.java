package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies Initializer: constructs it with the application, preferences and calculator holder, then fills its fields.
 */
public final class InitializerProviderFactory implements gfl<Initializer> {
  private final gfj<Initializer> membersInjector;

  private final gfo<Application> applicationProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  @Override
  public Initializer a() {  
    return get();
  }

  public InitializerProviderFactory(gfj<Initializer> membersInjector, gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  public Initializer get() {  
    Initializer instance = new Initializer(applicationProvider.a(), preferencesProvider.a(), calculatorHolderProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<Initializer> create(gfj<Initializer> membersInjector, gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    return new InitializerProviderFactory(membersInjector, applicationProvider, preferencesProvider, calculatorHolderProvider);
  }
}
