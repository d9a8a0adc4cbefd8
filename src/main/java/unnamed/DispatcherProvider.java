/*
 * Provider that builds a new Dispatcher on each get with the no-argument constructor, then has the
 * members injector set its fields before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies a new Dispatcher with its fields filled.
 */
public final class DispatcherProvider implements Factory<Dispatcher> {
  private final MembersInjector<Dispatcher> membersInjector;

  public DispatcherProvider(MembersInjector<Dispatcher> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Dispatcher get() {  
    Dispatcher instance = new Dispatcher();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Dispatcher> create(MembersInjector<Dispatcher> membersInjector) {  
    return new DispatcherProvider(membersInjector);
  }
}
