package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new Logger with its fields filled.
 */
public final class LoggerProviderFactory implements Factory<Logger> {
  private final gfj<Logger> membersInjector;

  public LoggerProviderFactory(gfj<Logger> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Logger get() {  
    Logger instance = new Logger();
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<Logger> create(gfj<Logger> membersInjector) {  
    return new LoggerProviderFactory(membersInjector);
  }
}
