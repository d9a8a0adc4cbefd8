package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import javax.inject.Provider;

/**
 * Fills the members every BaseDialogFragment has.
 */
public final class BaseDialogFragmentFactory implements gfj<BaseDialogFragment> {
  private final gfj<? super BaseDialogFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Typeface> typefaceProvider;

  public BaseDialogFragmentFactory(gfj<? super BaseDialogFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(BaseDialogFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static gfj<BaseDialogFragment> create(gfj<? super BaseDialogFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseDialogFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
