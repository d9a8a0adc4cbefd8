package unnamed;

import android.os.Handler;

import org.solovyev.android.calculator.ads.AdUi;

/**
 * Supplies a new AdUi on every call; the component does not scope it.
 */
public final class AdUiFactory implements gfl<AdUi> {
  private final gfo<Cache> cacheProvider;

  private final gfo<Handler> handlerProvider;

  @Override
  public AdUi a() {  
    return get();
  }

  public AdUiFactory(gfo<Cache> cacheProvider, gfo<Handler> handlerProvider) {  
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public AdUi get() {  
    return new AdUi(cacheProvider.a(), handlerProvider.a());
  }

  public static gfl<AdUi> create(gfo<Cache> cacheProvider, gfo<Handler> handlerProvider) {  
    return new AdUiFactory(cacheProvider, handlerProvider);
  }
}
