/*
 * Injects a BaseFragment: parent members through the supertype injector, then adUi and typeface
 * from their providers, in that order. Its static create returns the MembersInjector type, which
 * is the type BaseEntitiesFactory takes as its supertype injector.
 */
package unnamed;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.ads.AdUi;

/**
 * Fills the members every BaseFragment has.
 */
public final class BaseFragmentFactory implements MembersInjector<BaseFragment> {
  private final MembersInjector<? super BaseFragment> supertypeInjector;

  private final Provider<AdUi> adUiProvider;

  private final Provider<Typeface> typefaceProvider;

  public BaseFragmentFactory(MembersInjector<? super BaseFragment> supertypeInjector, Provider<AdUi> adUiProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adUiProvider != null;
    this.adUiProvider = adUiProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {  
    // Throws before touching any provider or the supertype injector.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // adUi is fetched before typeface, so a failing AdUi provider leaves typeface unset.
    instance.adUi = adUiProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static MembersInjector<BaseFragment> create(MembersInjector<? super BaseFragment> supertypeInjector, Provider<AdUi> adUiProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseFragmentFactory(supertypeInjector, adUiProvider, typefaceProvider);
  }
}
