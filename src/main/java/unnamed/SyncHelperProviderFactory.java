package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new SyncHelper with its fields filled.
 */
public final class SyncHelperProviderFactory implements Factory<SyncHelper> {
  private final gfj<SyncHelper> membersInjector;

  public SyncHelperProviderFactory(gfj<SyncHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SyncHelper get() {  
    SyncHelper instance = new SyncHelper();
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<SyncHelper> create(gfj<SyncHelper> membersInjector) {  
    return new SyncHelperProviderFactory(membersInjector);
  }
}
