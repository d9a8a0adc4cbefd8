package unnamed;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.CalculatorActivity;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Fills a CalculatorActivity: the BaseActivity members, then its own.
 */
public final class CalculatorActivityFactory implements gfj<CalculatorActivity> {
  private final gfj<BaseActivity> supertypeInjector;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<PartialKeyboardUi> partialUiProvider;

  private final gfo<AdsManager> adsManagerProvider;

  private final gfo<AppServices> launcherProvider;

  private final gfo<SyncHelper> syncHelperProvider;

  public CalculatorActivityFactory(gfj<BaseActivity> supertypeInjector, gfo<Analytics> analyticsProvider, gfo<PartialKeyboardUi> partialUiProvider, gfo<AdsManager> adsManagerProvider, gfo<AppServices> launcherProvider, gfo<SyncHelper> syncHelperProvider) {  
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
    instance.analytics = analyticsProvider.a();
    instance.partialUi = partialUiProvider.a();
    instance.adsManager = adsManagerProvider.a();
    instance.launcher = launcherProvider.a();
    instance.syncHelper = syncHelperProvider.a();
  }

  public static gfj<CalculatorActivity> create(gfj<BaseActivity> supertypeInjector, gfo<Analytics> analyticsProvider, gfo<PartialKeyboardUi> partialUiProvider, gfo<AdsManager> adsManagerProvider, gfo<AppServices> launcherProvider, gfo<SyncHelper> syncHelperProvider) {  
    return new CalculatorActivityFactory(supertypeInjector, analyticsProvider, partialUiProvider, adsManagerProvider, launcherProvider, syncHelperProvider);
  }
}
