package unnamed;

/**
 * Supplies CalculatorProvider: constructs it with the clock, then fills its fields.
 */
public final class CalculatorHolderProviderFactory implements gfl<CalculatorProvider> {
  private final gfj<CalculatorProvider> membersInjector;

  private final gfo<Clock> clockProvider;

  @Override
  public CalculatorProvider a() {  
    return get();
  }

  public CalculatorHolderProviderFactory(gfj<CalculatorProvider> membersInjector, gfo<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public CalculatorProvider get() {  
    CalculatorProvider instance = new CalculatorProvider(clockProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<CalculatorProvider> create(gfj<CalculatorProvider> membersInjector, gfo<Clock> clockProvider) {  
    return new CalculatorHolderProviderFactory(membersInjector, clockProvider);
  }
}
