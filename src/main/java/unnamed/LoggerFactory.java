package unnamed;

/**
 * Fills the calculator holder of a Logger.
 */
public final class LoggerFactory implements gfj<Logger> {
  private final gfo<CalculatorProvider> calculatorHolderProvider;

  public LoggerFactory(gfo<CalculatorProvider> calculatorHolderProvider) {  
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void a(Logger instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.calculatorHolder = calculatorHolderProvider.a();
  }

  public static gfj<Logger> create(gfo<CalculatorProvider> calculatorHolderProvider) {  
    return new LoggerFactory(calculatorHolderProvider);
  }
}
