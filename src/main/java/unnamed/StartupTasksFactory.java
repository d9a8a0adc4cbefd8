package unnamed;

/**
 * Fills the initializer, calculator holder and logger of StartupTasks.
 */
public final class StartupTasksFactory implements gfj<StartupTasks> {
  private final gfo<Initializer> initializerProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  private final gfo<Logger> loggerProvider;

  public StartupTasksFactory(gfo<Initializer> initializerProvider, gfo<CalculatorProvider> calculatorHolderProvider, gfo<Logger> loggerProvider) {  
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void a(StartupTasks instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.initializer = initializerProvider.a();
    instance.calculatorHolder = calculatorHolderProvider.a();
    instance.logger = loggerProvider.a();
  }

  public static gfj<StartupTasks> create(gfo<Initializer> initializerProvider, gfo<CalculatorProvider> calculatorHolderProvider, gfo<Logger> loggerProvider) {  
    return new StartupTasksFactory(initializerProvider, calculatorHolderProvider, loggerProvider);
  }
}
