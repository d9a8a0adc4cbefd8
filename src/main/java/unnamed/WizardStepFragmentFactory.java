/*
 * Fills a WizardStepFragment by running the WizardFragment injector and then setting the typeface
 * again from this factory's own provider. Nothing else is injected, so preferences keep the value
 * the supertype injector gave them.
 */
package unnamed;

import android.graphics.Typeface;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a WizardStepFragment: the WizardFragment members, then its own.
 */
public final class WizardStepFragmentFactory implements MembersInjector<WizardStepFragment> {
  private final MembersInjector<WizardFragment> supertypeInjector;

  private final Provider<Typeface> typefaceProvider;

  public WizardStepFragmentFactory(MembersInjector<WizardFragment> supertypeInjector, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(WizardStepFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Overwrites the typeface the supertype injector has just set, so a step shows this provider's
    // typeface and not WizardFragment's.
    instance.typeface = typefaceProvider.get();
  }

  public static MembersInjector<WizardStepFragment> create(MembersInjector<WizardFragment> supertypeInjector, Provider<Typeface> typefaceProvider) {  
    return new WizardStepFragmentFactory(supertypeInjector, typefaceProvider);
  }
}
