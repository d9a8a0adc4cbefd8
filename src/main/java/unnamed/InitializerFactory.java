package unnamed;

/**
 * Fills the settings and calculator holder of an Initializer.
 */
public final class InitializerFactory implements gfj<Initializer> {
  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  public InitializerFactory(gfo<AppSettings> appSettingsProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void a(Initializer instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appSettings = appSettingsProvider.a();
    instance.calculatorHolder = calculatorHolderProvider.a();
  }

  public static gfj<Initializer> create(gfo<AppSettings> appSettingsProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    return new InitializerFactory(appSettingsProvider, calculatorHolderProvider);
  }
}
