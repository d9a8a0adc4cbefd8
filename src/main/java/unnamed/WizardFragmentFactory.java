/*
 * Fills a WizardFragment's public preferences and typeface fields from providers, after first
 * running the injector for its supertypes. The three collaborators are fixed at construction,
 * through create or the constructor. Each injectMembers call asks both providers again, so whether
 * pages share one value or get fresh ones depends on the providers.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the members every WizardFragment has.
 */
public final class WizardFragmentFactory implements MembersInjector<WizardFragment> {
  private final MembersInjector<? super WizardFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Typeface> typefaceProvider;

  public WizardFragmentFactory(MembersInjector<? super WizardFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    // Asserts only run with -ea; without it a null collaborator shows up later as a
    // NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(WizardFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so if it also sets these fields the values assigned below
    // win.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static MembersInjector<WizardFragment> create(MembersInjector<? super WizardFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    return new WizardFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
