package unnamed;

import android.os.Handler;

import javax.inject.Provider;

import org.solovyev.android.calculator.ads.AdUi;

/**
 * Supplies a new AdUi on every call; the component does not scope it.
 */
public final class AdUiFactory implements gfl<AdUi> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Handler> handlerProvider;

  public AdUiFactory(Provider<Cache> cacheProvider, Provider<Handler> handlerProvider) {  
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public AdUi get() {  
    AdUi instance = new AdUi(cacheProvider.get(), handlerProvider.get());
    return instance;
  }

  public static gfl<AdUi> create(Provider<Cache> cacheProvider, Provider<Handler> handlerProvider) {  
    return new AdUiFactory(cacheProvider, handlerProvider);
  }
}
