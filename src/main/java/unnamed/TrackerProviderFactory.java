package unnamed;

/**
 * Supplies Tracker: constructs it with the clock, then fills its fields through the given injector.
 */
public final class TrackerProviderFactory implements gfl<Tracker> {
  private final gfj<Tracker> membersInjector;

  private final gfo<Clock> clockProvider;

  @Override
  public Tracker a() {  
    return get();
  }

  public TrackerProviderFactory(gfj<Tracker> membersInjector, gfo<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public Tracker get() {  
    Tracker instance = new Tracker(clockProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<Tracker> create(gfj<Tracker> membersInjector, gfo<Clock> clockProvider) {  
    return new TrackerProviderFactory(membersInjector, clockProvider);
  }
}
