package unnamed;

/**
 * Gives a Dispatcher the notifier it passes events on to.
 */
public final class EventDispatcherFactory implements gfj<Dispatcher> {
  private final gfo<Notifier> notifierProvider;

  public EventDispatcherFactory(gfo<Notifier> notifierProvider) {  
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void a(Dispatcher instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notifier = notifierProvider.a();
  }

  public static gfj<Dispatcher> create(gfo<Notifier> notifierProvider) {  
    return new EventDispatcherFactory(notifierProvider);
  }
}
