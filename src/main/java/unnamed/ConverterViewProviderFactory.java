/*
 * Provider that builds a new ConverterView on every get. The clock is fetched at call time, and
 * the members injector fills any injected fields before the instance is handed out.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ConverterView: constructs it with the clock, then fills its fields through the given injector.
 */
public final class ConverterViewProviderFactory implements Factory<ConverterView> {
  private final MembersInjector<ConverterView> membersInjector;

  private final Provider<Clock> clockProvider;

  public ConverterViewProviderFactory(MembersInjector<ConverterView> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public ConverterView get() {  
    ConverterView instance = new ConverterView(clockProvider.get());
    // This runs after the constructor, so inside the constructor only the clock is available.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConverterView> create(MembersInjector<ConverterView> membersInjector, Provider<Clock> clockProvider) {  
    return new ConverterViewProviderFactory(membersInjector, clockProvider);
  }
}
