package unnamed;

import android.graphics.Typeface;
import javax.inject.Provider;

/**
 * Fills a WizardStepFragment: the WizardFragment members, then its own.
 */
public final class WizardStepFragmentFactory implements gfj<WizardStepFragment> {
  private final gfj<WizardFragment> supertypeInjector;

  private final Provider<Typeface> typefaceProvider;

  public WizardStepFragmentFactory(gfj<WizardFragment> supertypeInjector, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(WizardStepFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.typeface = typefaceProvider.get();
  }

  public static gfj<WizardStepFragment> create(gfj<WizardFragment> supertypeInjector, Provider<Typeface> typefaceProvider) {  
    return new WizardStepFragmentFactory(supertypeInjector, typefaceProvider);
  }
}
