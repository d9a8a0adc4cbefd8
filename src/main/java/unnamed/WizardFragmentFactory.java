package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import javax.inject.Provider;

/**
 * Fills the members every WizardFragment has.
 */
public final class WizardFragmentFactory implements gfj<WizardFragment> {
  private final gfj<? super WizardFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Typeface> typefaceProvider;

  public WizardFragmentFactory(gfj<? super WizardFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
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
    instance.preferences = preferencesProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static gfj<WizardFragment> create(gfj<? super WizardFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    return new WizardFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
