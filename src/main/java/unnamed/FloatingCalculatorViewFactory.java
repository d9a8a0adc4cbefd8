/*
 * Injects a FloatingCalculatorView by assigning five fields straight from providers. There is no
 * supertype injector, so nothing inherited is filled here. Two of the providers share the type
 * SharedPreferences and differ only by position, one for the general preferences field and one for
 * floatingPreferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.floating.FloatingCalculatorView;

/**
 * Fills the fields of the floating calculator view.
 */
public final class FloatingCalculatorViewFactory implements MembersInjector<FloatingCalculatorView> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<SharedPreferences> floatingPreferencesProvider;

  /**
   * preferencesProvider and floatingPreferencesProvider have the same type, so swapping them in
   * this call or in create still compiles but fills each field with the other's value. The asserts
   * run only when assertions are enabled.
   */
  public FloatingCalculatorViewFactory(Provider<Analytics> analyticsProvider, Provider<Initializer> initializerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider, Provider<SharedPreferences> floatingPreferencesProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
    assert floatingPreferencesProvider != null;
    this.floatingPreferencesProvider = floatingPreferencesProvider;
  }

  @Override
  public void injectMembers(FloatingCalculatorView instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.initializer = initializerProvider.get();
    // General preferences come from the third argument; floatingPreferences, set two lines below,
    // comes from the fifth.
    instance.preferences = preferencesProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.floatingPreferences = floatingPreferencesProvider.get();
  }

  public static MembersInjector<FloatingCalculatorView> create(Provider<Analytics> analyticsProvider, Provider<Initializer> initializerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Typeface> typefaceProvider, Provider<SharedPreferences> floatingPreferencesProvider) {  
    return new FloatingCalculatorViewFactory(analyticsProvider, initializerProvider, preferencesProvider, typefaceProvider, floatingPreferencesProvider);
  }
}
