package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.history.HistoryActivity;

/**
 * Fills a HistoryActivity: the BaseActivity members, then the ads manager.
 */
public final class HistoryActivityFactory implements gfj<HistoryActivity> {
  private final gfj<BaseActivity> supertypeInjector;

  private final Provider<AdsManager> adsManagerProvider;

  public HistoryActivityFactory(gfj<BaseActivity> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void a(HistoryActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.adsManager = adsManagerProvider.get();
  }

  public static gfj<HistoryActivity> create(gfj<BaseActivity> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    return new HistoryActivityFactory(supertypeInjector, adsManagerProvider);
  }
}
