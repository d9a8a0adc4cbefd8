/*
 * Dagger factory that creates a Logger with the no-argument constructor and injects it before
 * handing it out, so callers never receive a Logger that has not been through injection.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies a new Logger with its fields filled.
 */
public final class LoggerProviderFactory implements Factory<Logger> {
  private final MembersInjector<Logger> membersInjector;

  public LoggerProviderFactory(MembersInjector<Logger> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Logger get() {  
    Logger instance = new Logger();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Logger> create(MembersInjector<Logger> membersInjector) {  
    return new LoggerProviderFactory(membersInjector);
  }
}
