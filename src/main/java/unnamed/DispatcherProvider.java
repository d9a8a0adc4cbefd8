package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new Dispatcher with its fields filled.
 */
public final class DispatcherProvider implements Factory<Dispatcher> {
  private final gfj<Dispatcher> membersInjector;

  public DispatcherProvider(gfj<Dispatcher> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Dispatcher get() {  
    Dispatcher instance = new Dispatcher();
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<Dispatcher> create(gfj<Dispatcher> membersInjector) {  
    return new DispatcherProvider(membersInjector);
  }
}
