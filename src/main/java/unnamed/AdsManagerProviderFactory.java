package unnamed;

/**
 * Supplies a new AdsManager with its fields filled.
 */
public final class AdsManagerProviderFactory implements gfl<AdsManager> {
  private final gfj<AdsManager> membersInjector;

  public AdsManagerProviderFactory(gfj<AdsManager> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public AdsManager get() {  
    AdsManager instance = new AdsManager();
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<AdsManager> create(gfj<AdsManager> membersInjector) {  
    return new AdsManagerProviderFactory(membersInjector);
  }
}
