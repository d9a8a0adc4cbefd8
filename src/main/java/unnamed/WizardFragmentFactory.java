package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Fills the members every WizardFragment has.
 */
public final class WizardFragmentFactory implements gfj<WizardFragment> {
  private final gfj<? super WizardFragment> supertypeInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Typeface> typefaceProvider;

  public WizardFragmentFactory(gfj<? super WizardFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(WizardFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.a();
    instance.typeface = typefaceProvider.a();
  }

  public static gfj<WizardFragment> create(gfj<? super WizardFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider) {  
    return new WizardFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
