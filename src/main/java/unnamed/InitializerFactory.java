/*
 * Fills the two public fields of an Initializer from their providers. It sets nothing inherited
 * and leaves the constructor-assigned fields alone. Whatever constructs an Initializer must call
 * injectMembers before run, because run reads calculatorHolder.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the settings and calculator holder of an Initializer.
 */
public final class InitializerFactory implements MembersInjector<Initializer> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  public InitializerFactory(Provider<AppSettings> appSettingsProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void injectMembers(Initializer instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appSettings = appSettingsProvider.get();
    // calculatorHolder and the constructor's calculatorProvider come from separate provider calls
    // and may be different objects. run uses only this one.
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  public static MembersInjector<Initializer> create(Provider<AppSettings> appSettingsProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new InitializerFactory(appSettingsProvider, calculatorHolderProvider);
  }
}
