/*
 * Dagger factory for CalculatorProvider: get constructs a new holder with the clock from its
 * provider. It then hands the holder to the members injector, which sets the remaining public
 * fields.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies CalculatorProvider: constructs it with the clock, then fills its fields.
 */
public final class CalculatorHolderProviderFactory implements Factory<CalculatorProvider> {
  private final MembersInjector<CalculatorProvider> membersInjector;

  private final Provider<Clock> clockProvider;

  public CalculatorHolderProviderFactory(MembersInjector<CalculatorProvider> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public CalculatorProvider get() {  
    // The clock is the only constructor argument, so it is set before injection and stays final;
    // every other field is filled only by the next line.
    CalculatorProvider instance = new CalculatorProvider(clockProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CalculatorProvider> create(MembersInjector<CalculatorProvider> membersInjector, Provider<Clock> clockProvider) {  
    return new CalculatorHolderProviderFactory(membersInjector, clockProvider);
  }
}
