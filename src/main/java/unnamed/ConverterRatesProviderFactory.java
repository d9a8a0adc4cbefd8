package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ConverterRates: constructs it with the clock, then fills its fields through the given injector.
 */
public final class ConverterRatesProviderFactory implements Factory<ConverterRates> {
  private final gfj<ConverterRates> membersInjector;

  private final Provider<Clock> clockProvider;

  public ConverterRatesProviderFactory(gfj<ConverterRates> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public ConverterRates get() {  
    ConverterRates instance = new ConverterRates(clockProvider.get());
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<ConverterRates> create(gfj<ConverterRates> membersInjector, Provider<Clock> clockProvider) {  
    return new ConverterRatesProviderFactory(membersInjector, clockProvider);
  }
}
