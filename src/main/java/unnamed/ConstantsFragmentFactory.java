/*
 * A member injector: first the supertype injector fills the inherited BaseEntitiesFragment fields,
 * then the two reporter fields are set from their providers. All three collaborators are fixed at
 * construction.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills a ConstantsFragment: the entities fragment members, then its own.
 */
public final class ConstantsFragmentFactory implements MembersInjector<ConstantsFragment> {
  private final MembersInjector<BaseEntitiesFragment<Constant>> supertypeInjector;

  private final Provider<ConverterView> converterViewProvider;

  private final Provider<ConverterRates> converterRatesProvider;

  public ConstantsFragmentFactory(MembersInjector<BaseEntitiesFragment<Constant>> supertypeInjector, Provider<ConverterView> converterViewProvider, Provider<ConverterRates> converterRatesProvider) {  
    // The asserts run only with -ea. Without it a null provider fails later, when injectMembers
    // calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert converterViewProvider != null;
    this.converterViewProvider = converterViewProvider;
    assert converterRatesProvider != null;
    this.converterRatesProvider = converterRatesProvider;
  }

  @Override
  public void injectMembers(ConstantsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype comes first, so inherited fields are set before this class's own. Each get
    // happens on every injection, so whether the reporters are shared depends on the providers.
    supertypeInjector.injectMembers(instance);
    instance.converterView = converterViewProvider.get();
    instance.converterRates = converterRatesProvider.get();
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<ConstantsFragment> create(MembersInjector<BaseEntitiesFragment<Constant>> supertypeInjector, Provider<ConverterView> converterViewProvider, Provider<ConverterRates> converterRatesProvider) {  
    return new ConstantsFragmentFactory(supertypeInjector, converterViewProvider, converterRatesProvider);
  }
}
