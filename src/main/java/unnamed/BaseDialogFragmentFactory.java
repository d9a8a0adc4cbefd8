package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Fills the members every BaseDialogFragment has.
 */
public final class BaseDialogFragmentFactory implements gfj<BaseDialogFragment> {
  private final gfj<? super BaseDialogFragment> supertypeInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Typeface> typefaceProvider;

  public BaseDialogFragmentFactory(gfj<? super BaseDialogFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider) {  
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
    instance.preferences = preferencesProvider.a();
    instance.typeface = typefaceProvider.a();
  }

  public static gfj<BaseDialogFragment> create(gfj<? super BaseDialogFragment> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider) {  
    return new BaseDialogFragmentFactory(supertypeInjector, preferencesProvider, typefaceProvider);
  }
}
