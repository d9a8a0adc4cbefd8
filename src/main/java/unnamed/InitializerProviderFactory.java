/*
 * Produces an Initializer on each get call. Three providers supply the constructor arguments, then
 * the members injector fills the public fields before the instance is returned. Because
 * construction and injection happen together here, callers of get receive an instance that is
 * ready for run, as long as the injector sets calculatorHolder.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Initializer: constructs it with the application, preferences and calculator holder, then fills its fields.
 */
public final class InitializerProviderFactory implements Factory<Initializer> {
  private final MembersInjector<Initializer> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null argument fails at the first
   * get.
   */
  public InitializerProviderFactory(MembersInjector<Initializer> membersInjector, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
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
    // The providers are asked in argument order: application, preferences, then calculator holder.
    // Nothing is cached, so each get makes a new Initializer.
    Initializer instance = new Initializer(applicationProvider.get(), preferencesProvider.get(), calculatorHolderProvider.get());
    // Injection has to follow construction because it writes into the new instance. Skipping it
    // would leave calculatorHolder null for run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Initializer> create(MembersInjector<Initializer> membersInjector, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new InitializerProviderFactory(membersInjector, applicationProvider, preferencesProvider, calculatorHolderProvider);
  }
}
