/*
 * Constructs a Tracker around a clock from its provider, then lets the members injector fill
 * further fields before returning it. Every get() builds a new Tracker and fetches the clock
 * again.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Tracker: constructs it with the clock, then fills its fields through the given injector.
 */
public final class TrackerProviderFactory implements Factory<Tracker> {
  private final MembersInjector<Tracker> membersInjector;

  private final Provider<Clock> clockProvider;

  public TrackerProviderFactory(MembersInjector<Tracker> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public Tracker get() {  
    // Fields set by injection are not yet set inside the constructor.
    Tracker instance = new Tracker(clockProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Tracker> create(MembersInjector<Tracker> membersInjector, Provider<Clock> clockProvider) {  
    return new TrackerProviderFactory(membersInjector, clockProvider);
  }
}
