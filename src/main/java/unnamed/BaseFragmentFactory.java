package unnamed;

import android.graphics.Typeface;

import javax.inject.Provider;

import org.solovyev.android.calculator.ads.AdUi;

/**
 * Fills the members every BaseFragment has.
 */
public final class BaseFragmentFactory implements gfj<BaseFragment> {
  private final gfj<? super BaseFragment> supertypeInjector;

  private final Provider<AdUi> adUiProvider;

  private final Provider<Typeface> typefaceProvider;

  public BaseFragmentFactory(gfj<? super BaseFragment> supertypeInjector, Provider<AdUi> adUiProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adUiProvider != null;
    this.adUiProvider = adUiProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(BaseFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.adUi = adUiProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static gfj<BaseFragment> create(gfj<? super BaseFragment> supertypeInjector, Provider<AdUi> adUiProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseFragmentFactory(supertypeInjector, adUiProvider, typefaceProvider);
  }
}
