package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies CalculatorProvider: constructs it with the clock, then fills its fields.
 */
public final class CalculatorHolderProviderFactory implements Factory<CalculatorProvider> {
  private final gfj<CalculatorProvider> membersInjector;

  private final Provider<Clock> clockProvider;

  public CalculatorHolderProviderFactory(gfj<CalculatorProvider> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public CalculatorProvider get() {  
    CalculatorProvider instance = new CalculatorProvider(clockProvider.get());
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<CalculatorProvider> create(gfj<CalculatorProvider> membersInjector, Provider<Clock> clockProvider) {  
    return new CalculatorHolderProviderFactory(membersInjector, clockProvider);
  }
}
