/*
 * Member injector for BaseHistoryFragment. injectMembers first lets the BaseFragment injector fill
 * the inherited fields. It then takes one value from each of four providers for the ads manager,
 * initializer, app settings and typeface. The providers are fixed at construction and are asked
 * again on every call.
 */
package unnamed;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.history.BaseHistoryFragment;

/**
 * Fills a history fragment: the BaseFragment members, then its own.
 */
public final class BaseHistoryFactory implements MembersInjector<BaseHistoryFragment> {
  /**
   * Injector for the superclass's fields; it runs before this class assigns its own.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Typeface> typefaceProvider;

  public BaseHistoryFactory(MembersInjector<BaseFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider, Provider<Initializer> initializerProvider, Provider<AppSettings> appSettingsProvider, Provider<Typeface> typefaceProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider is kept and
    // fails with a NullPointerException at its get() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(BaseHistoryFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.adsManager = adsManagerProvider.get();
    instance.initializer = initializerProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  /**
   * Same as the constructor, but typed as the interface.
   */
  public static MembersInjector<BaseHistoryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider, Provider<Initializer> initializerProvider, Provider<AppSettings> appSettingsProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseHistoryFactory(supertypeInjector, adsManagerProvider, initializerProvider, appSettingsProvider, typefaceProvider);
  }
}
