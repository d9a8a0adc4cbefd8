package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new NotificationHelper with its fields filled.
 */
public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final gfj<NotificationHelper> membersInjector;

  public NotificationHelperFactory(gfj<NotificationHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NotificationHelper get() {  
    NotificationHelper instance = new NotificationHelper();
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<NotificationHelper> create(gfj<NotificationHelper> membersInjector) {  
    return new NotificationHelperFactory(membersInjector);
  }
}
