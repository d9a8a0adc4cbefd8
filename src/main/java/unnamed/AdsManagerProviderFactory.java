/*
 * Each get call makes a new AdsManager with its no-argument constructor and hands it to the stored
 * members injector before returning it, so no two calls share an instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies a new AdsManager with its fields filled.
 */
public final class AdsManagerProviderFactory implements Factory<AdsManager> {
  private final MembersInjector<AdsManager> membersInjector;

  public AdsManagerProviderFactory(MembersInjector<AdsManager> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public AdsManager get() {  
    AdsManager instance = new AdsManager();
    // Injection runs only after construction, so the constructor itself never sees the injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdsManager> create(MembersInjector<AdsManager> membersInjector) {  
    return new AdsManagerProviderFactory(membersInjector);
  }
}
