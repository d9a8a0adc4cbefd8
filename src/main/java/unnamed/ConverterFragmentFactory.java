package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import org.solovyev.android.calculator.converter.ConverterFragment;

/**
 * Fills a ConverterFragment: the dialog members, then its own.
 */
public final class ConverterFragmentFactory implements gfj<ConverterFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final gfo<Typeface> typefaceProvider;

  private final gfo<ThemeHelper> themeHelperProvider;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<SharedPreferences> themePreferencesProvider;

  private final gfo<Initializer> initializerProvider;

  public ConverterFragmentFactory(gfj<BaseDialogFragment> supertypeInjector, gfo<Typeface> typefaceProvider, gfo<ThemeHelper> themeHelperProvider, gfo<Analytics> analyticsProvider, gfo<SharedPreferences> themePreferencesProvider, gfo<Initializer> initializerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
    assert themeHelperProvider != null;
    this.themeHelperProvider = themeHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert themePreferencesProvider != null;
    this.themePreferencesProvider = themePreferencesProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public void a(ConverterFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.typeface = typefaceProvider.a();
    instance.themeHelper = themeHelperProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.themePreferences = themePreferencesProvider.a();
    instance.initializer = initializerProvider.a();
  }

  public static gfj<ConverterFragment> create(gfj<BaseDialogFragment> supertypeInjector, gfo<Typeface> typefaceProvider, gfo<ThemeHelper> themeHelperProvider, gfo<Analytics> analyticsProvider, gfo<SharedPreferences> themePreferencesProvider, gfo<Initializer> initializerProvider) {  
    return new ConverterFragmentFactory(supertypeInjector, typefaceProvider, themeHelperProvider, analyticsProvider, themePreferencesProvider, initializerProvider);
  }
}
