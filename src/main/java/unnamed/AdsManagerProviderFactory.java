package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new AdsManager with its fields filled.
 */
public final class AdsManagerProviderFactory implements Factory<AdsManager> {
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

  public static Factory<AdsManager> create(gfj<AdsManager> membersInjector) {  
    return new AdsManagerProviderFactory(membersInjector);
  }
}
