/*
 * Dagger factory that creates a NotificationHelper with its no-argument constructor and runs the
 * injector on it, so each get returns a new, filled instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies a new NotificationHelper with its fields filled.
 */
public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final MembersInjector<NotificationHelper> membersInjector;

  public NotificationHelperFactory(MembersInjector<NotificationHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NotificationHelper get() {  
    NotificationHelper instance = new NotificationHelper();
    // The fields are public and assigned after construction, so the constructor cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationHelper> create(MembersInjector<NotificationHelper> membersInjector) {  
    return new NotificationHelperFactory(membersInjector);
  }
}
