/*
 * Dagger members injector that sets a Logger's calculator holder from its provider;
 * LoggerProviderFactory runs it on each new Logger.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the calculator holder of a Logger.
 */
public final class LoggerFactory implements MembersInjector<Logger> {
  private final Provider<CalculatorProvider> calculatorHolderProvider;

  public LoggerFactory(Provider<CalculatorProvider> calculatorHolderProvider) {  
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void injectMembers(Logger instance) {  
    // A null instance fails before the provider is asked, and each injection calls get again.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  public static MembersInjector<Logger> create(Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new LoggerFactory(calculatorHolderProvider);
  }
}
