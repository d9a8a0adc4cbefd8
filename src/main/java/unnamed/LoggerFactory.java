package unnamed;

import javax.inject.Provider;

/**
 * Fills the calculator holder of a Logger.
 */
public final class LoggerFactory implements gfj<Logger> {
  private final Provider<CalculatorProvider> calculatorHolderProvider;

  public LoggerFactory(Provider<CalculatorProvider> calculatorHolderProvider) {  
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void a(Logger instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  public static gfj<Logger> create(Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new LoggerFactory(calculatorHolderProvider);
  }
}
