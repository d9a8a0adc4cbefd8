/*
 * Provider that builds a new ConverterRates on every get. The clock comes from its provider at
 * call time, and the members injector then fills any injected fields before the instance is
 * returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ConverterRates: constructs it with the clock, then fills its fields through the given injector.
 */
public final class ConverterRatesProviderFactory implements Factory<ConverterRates> {
  private final MembersInjector<ConverterRates> membersInjector;

  private final Provider<Clock> clockProvider;

  public ConverterRatesProviderFactory(MembersInjector<ConverterRates> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public ConverterRates get() {  
    ConverterRates instance = new ConverterRates(clockProvider.get());
    // Field injection follows construction, so inside the constructor only the clock is available.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConverterRates> create(MembersInjector<ConverterRates> membersInjector, Provider<Clock> clockProvider) {  
    return new ConverterRatesProviderFactory(membersInjector, clockProvider);
  }
}
