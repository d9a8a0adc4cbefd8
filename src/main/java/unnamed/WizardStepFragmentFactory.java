package unnamed;

import android.graphics.Typeface;

/**
 * Fills a WizardStepFragment: the WizardFragment members, then its own.
 */
public final class WizardStepFragmentFactory implements gfj<WizardStepFragment> {
  private final gfj<WizardFragment> supertypeInjector;

  private final gfo<Typeface> typefaceProvider;

  public WizardStepFragmentFactory(gfj<WizardFragment> supertypeInjector, gfo<Typeface> typefaceProvider) {  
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
    instance.typeface = typefaceProvider.a();
  }

  public static gfj<WizardStepFragment> create(gfj<WizardFragment> supertypeInjector, gfo<Typeface> typefaceProvider) {  
    return new WizardStepFragmentFactory(supertypeInjector, typefaceProvider);
  }
}
