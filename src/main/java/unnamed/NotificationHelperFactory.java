package unnamed;

/**
 * Supplies a new NotificationHelper with its fields filled.
 */
public final class NotificationHelperFactory implements gfl<NotificationHelper> {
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

  public static gfl<NotificationHelper> create(gfj<NotificationHelper> membersInjector) {  
    return new NotificationHelperFactory(membersInjector);
  }
}
