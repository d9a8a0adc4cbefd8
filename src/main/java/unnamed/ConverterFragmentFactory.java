/*
 * Member injector for ConverterFragment. The BaseDialogFragment injector runs first, and then five
 * fields are filled from their providers, each value fetched anew on every injectMembers call. The
 * providers are checked only by assert, so with assertions off a null one shows up as a
 * NullPointerException during injection.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.converter.ConverterFragment;

/**
 * Fills a ConverterFragment: the dialog members, then its own.
 */
public final class ConverterFragmentFactory implements MembersInjector<ConverterFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> themePreferencesProvider;

  private final Provider<Initializer> initializerProvider;

  public ConverterFragmentFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<Typeface> typefaceProvider, Provider<ThemeHelper> themeHelperProvider, Provider<Analytics> analyticsProvider, Provider<SharedPreferences> themePreferencesProvider, Provider<Initializer> initializerProvider) {  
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
  public void injectMembers(ConverterFragment instance) {  
    // The throw stops a null fragment before it reaches the supertype injector or any provider.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited dialog fields are filled before the fragment's own fields. The five own fields are
    // then set in declaration order, and if a provider throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    instance.typeface = typefaceProvider.get();
    instance.themeHelper = themeHelperProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.themePreferences = themePreferencesProvider.get();
    instance.initializer = initializerProvider.get();
  }

  /**
   * Static factory whose parameters match the constructor's one for one.
   */
  public static MembersInjector<ConverterFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<Typeface> typefaceProvider, Provider<ThemeHelper> themeHelperProvider, Provider<Analytics> analyticsProvider, Provider<SharedPreferences> themePreferencesProvider, Provider<Initializer> initializerProvider) {  
    return new ConverterFragmentFactory(supertypeInjector, typefaceProvider, themeHelperProvider, analyticsProvider, themePreferencesProvider, initializerProvider);
  }
}
