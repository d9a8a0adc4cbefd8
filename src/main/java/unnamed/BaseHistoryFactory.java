package unnamed;

import android.graphics.Typeface;

import org.solovyev.android.calculator.history.BaseHistoryFragment;

/**
 * Fills a history fragment: the BaseFragment members, then its own.
 */
public final class BaseHistoryFactory implements gfj<BaseHistoryFragment> {
  private final gfj<BaseFragment> supertypeInjector;

  private final gfo<AdsManager> adsManagerProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Typeface> typefaceProvider;

  public BaseHistoryFactory(gfj<BaseFragment> supertypeInjector, gfo<AdsManager> adsManagerProvider, gfo<Initializer> initializerProvider, gfo<AppSettings> appSettingsProvider, gfo<Typeface> typefaceProvider) {  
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
  public void a(BaseHistoryFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.adsManager = adsManagerProvider.a();
    instance.initializer = initializerProvider.a();
    instance.appSettings = appSettingsProvider.a();
    instance.typeface = typefaceProvider.a();
  }

  public static gfj<BaseHistoryFragment> create(gfj<BaseFragment> supertypeInjector, gfo<AdsManager> adsManagerProvider, gfo<Initializer> initializerProvider, gfo<AppSettings> appSettingsProvider, gfo<Typeface> typefaceProvider) {  
    return new BaseHistoryFactory(supertypeInjector, adsManagerProvider, initializerProvider, appSettingsProvider, typefaceProvider);
  }
}
