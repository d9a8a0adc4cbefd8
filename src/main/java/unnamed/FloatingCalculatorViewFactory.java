package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import org.solovyev.android.calculator.floating.FloatingCalculatorView;

/**
 * Fills the fields of the floating calculator view.
 */
public final class FloatingCalculatorViewFactory implements gfj<FloatingCalculatorView> {
  private final gfo<Analytics> analyticsProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Typeface> typefaceProvider;

  private final gfo<SharedPreferences> floatingPreferencesProvider;

  public FloatingCalculatorViewFactory(gfo<Analytics> analyticsProvider, gfo<Initializer> initializerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider, gfo<SharedPreferences> floatingPreferencesProvider) {  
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
  public void a(FloatingCalculatorView instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.a();
    instance.initializer = initializerProvider.a();
    instance.preferences = preferencesProvider.a();
    instance.typeface = typefaceProvider.a();
    instance.floatingPreferences = floatingPreferencesProvider.a();
  }

  public static gfj<FloatingCalculatorView> create(gfo<Analytics> analyticsProvider, gfo<Initializer> initializerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Typeface> typefaceProvider, gfo<SharedPreferences> floatingPreferencesProvider) {  
    return new FloatingCalculatorViewFactory(analyticsProvider, initializerProvider, preferencesProvider, typefaceProvider, floatingPreferencesProvider);
  }
}
