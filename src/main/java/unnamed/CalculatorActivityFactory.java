/*
 * Member injector for CalculatorActivity. injectMembers first lets the BaseActivity injector set
 * the inherited fields. It then assigns analytics, the partial keyboard, the ads manager, the
 * launcher and the sync helper, each from its own provider. Each call asks every provider again.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.CalculatorActivity;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Fills a CalculatorActivity: the BaseActivity members, then its own.
 */
public final class CalculatorActivityFactory implements MembersInjector<CalculatorActivity> {
  /**
   * Covers only the fields declared in BaseActivity; this class sets none of them itself.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PartialKeyboardUi> partialUiProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppServices> launcherProvider;

  private final Provider<SyncHelper> syncHelperProvider;

  public CalculatorActivityFactory(MembersInjector<BaseActivity> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<PartialKeyboardUi> partialUiProvider, Provider<AdsManager> adsManagerProvider, Provider<AppServices> launcherProvider, Provider<SyncHelper> syncHelperProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails at its get() in
    // injectMembers.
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
  public void injectMembers(CalculatorActivity instance) {  
    // Null is rejected before the supertype injector or any provider runs.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, none of the activity's own fields below are set.
    supertypeInjector.injectMembers(instance);
    instance.analytics = analyticsProvider.get();
    instance.partialUi = partialUiProvider.get();
    instance.adsManager = adsManagerProvider.get();
    instance.launcher = launcherProvider.get();
    instance.syncHelper = syncHelperProvider.get();
  }

  /**
   * Static shortcut for the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CalculatorActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<PartialKeyboardUi> partialUiProvider, Provider<AdsManager> adsManagerProvider, Provider<AppServices> launcherProvider, Provider<SyncHelper> syncHelperProvider) {  
    return new CalculatorActivityFactory(supertypeInjector, analyticsProvider, partialUiProvider, adsManagerProvider, launcherProvider, syncHelperProvider);
  }
}
