/*
 * A Dagger factory that builds each AdUi from a Cache and a Handler. Both providers are asked
 * again on every get, so whether those two objects are shared depends on the providers. create is
 * the static entry point that generated components use.
 */
package unnamed;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.solovyev.android.calculator.ads.AdUi;

/**
 * Supplies a new AdUi on every call; the component does not scope it.
 */
public final class AdUiFactory implements Factory<AdUi> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Handler> handlerProvider;

  public AdUiFactory(Provider<Cache> cacheProvider, Provider<Handler> handlerProvider) {  
    // Assertions run only when they are enabled, so a null provider otherwise goes unnoticed here
    // and only fails when get is called.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public AdUi get() {  
    return new AdUi(cacheProvider.get(), handlerProvider.get());
  }

  public static Factory<AdUi> create(Provider<Cache> cacheProvider, Provider<Handler> handlerProvider) {  
    return new AdUiFactory(cacheProvider, handlerProvider);
  }
}
