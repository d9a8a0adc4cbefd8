/*
 * Creates a SyncHelper with its no-argument constructor and has the injector set its fields before
 * returning it. Each get() returns a new object.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies a new SyncHelper with its fields filled.
 */
public final class SyncHelperProviderFactory implements Factory<SyncHelper> {
  private final MembersInjector<SyncHelper> membersInjector;

  public SyncHelperProviderFactory(MembersInjector<SyncHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SyncHelper get() {  
    SyncHelper instance = new SyncHelper();
    // Without this call, all three fields of the new SyncHelper would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncHelper> create(MembersInjector<SyncHelper> membersInjector) {  
    return new SyncHelperProviderFactory(membersInjector);
  }
}
