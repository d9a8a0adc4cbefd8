/*
 * Injects a BaseDialogFragment in two steps: the supertype injector runs first, then preferences
 * and typeface come from their providers. It can act as the supertype injector for
 * BaseFunctionFactory, whose parent type is BaseDialogFragment.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the members every BaseDialogFragment has.
 */
public final class BaseDialogFragmentFactory implements MembersInjector<BaseDialogFragment> {
  private final MembersInjector<? super BaseDialogFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Typeface> typefaceProvider;

  /**
   * Providers are stored as given and asked only inside injectMembers, never here.
   */
  public BaseDialogFragmentFactory(MembersInjector<? super BaseDialogFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {  
    // Null is rejected before any provider or the supertype injector runs.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that the parent types' fields are in place before this type's own.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static MembersInjector<BaseDialogFragment> create(MembersInjector<? super BaseDialogFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseDialogFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
