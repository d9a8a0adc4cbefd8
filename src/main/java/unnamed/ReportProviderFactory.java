/*
 * Builds a new Report on every get call. A Clock from its provider goes to the constructor, then
 * the member injector sets the shared Reporter fields. Nothing is cached.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Report: constructs it with the clock, then fills its fields through the given injector.
 */
public final class ReportProviderFactory implements Factory<Report> {
  private final MembersInjector<Report> membersInjector;

  private final Provider<Clock> clockProvider;

  public ReportProviderFactory(MembersInjector<Report> membersInjector, Provider<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public Report get() {  
    Report instance = new Report(clockProvider.get());
    // Injection runs after construction, so the injected Reporter fields are still null inside the
    // Report constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Report> create(MembersInjector<Report> membersInjector, Provider<Clock> clockProvider) {  
    return new ReportProviderFactory(membersInjector, clockProvider);
  }
}
