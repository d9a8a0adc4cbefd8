package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.CalculatorActivity;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Fills a CalculatorActivity: the BaseActivity members, then its own.
 */
public final class CalculatorActivityFactory implements gfj<CalculatorActivity> {
  private final gfj<BaseActivity> supertypeInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PartialKeyboardUi> partialUiProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppServices> launcherProvider;

  private final Provider<SyncHelper> syncHelperProvider;

  public CalculatorActivityFactory(gfj<BaseActivity> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<PartialKeyboardUi> partialUiProvider, Provider<AdsManager> adsManagerProvider, Provider<AppServices> launcherProvider, Provider<SyncHelper> syncHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert partialUiProvider != null;
    this.partialUiProvider = partialUiProvider;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert syncHelperProvider != null;
    this.syncHelperProvider = syncHelperProvider;
  }

  @Override
  public void a(CalculatorActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.analytics = analyticsProvider.get();
    instance.partialUi = partialUiProvider.get();
    instance.adsManager = adsManagerProvider.get();
    instance.launcher = launcherProvider.get();
    instance.syncHelper = syncHelperProvider.get();
  }

  public static gfj<CalculatorActivity> create(gfj<BaseActivity> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<PartialKeyboardUi> partialUiProvider, Provider<AdsManager> adsManagerProvider, Provider<AppServices> launcherProvider, Provider<SyncHelper> syncHelperProvider) {  
    return new CalculatorActivityFactory(supertypeInjector, analyticsProvider, partialUiProvider, adsManagerProvider, launcherProvider, syncHelperProvider);
  }
}
