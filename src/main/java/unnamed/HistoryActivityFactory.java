/*
 * Injects a HistoryActivity. The BaseActivity injector fills the inherited members, then the ads
 * manager field is assigned from its provider. The supertype injector is typed exactly to
 * BaseActivity, so HistoryActivity must be a subclass of it for the call to compile. Each
 * injectMembers asks the provider again.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.history.HistoryActivity;

/**
 * Fills a HistoryActivity: the BaseActivity members, then the ads manager.
 */
public final class HistoryActivityFactory implements MembersInjector<HistoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider fails at the first
   * injection.
   */
  public HistoryActivityFactory(MembersInjector<BaseActivity> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void injectMembers(HistoryActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already thrown above, so neither injector sees it. Base members come
    // first, then adsManager.
    supertypeInjector.injectMembers(instance);
    instance.adsManager = adsManagerProvider.get();
  }

  public static MembersInjector<HistoryActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    return new HistoryActivityFactory(supertypeInjector, adsManagerProvider);
  }
}
