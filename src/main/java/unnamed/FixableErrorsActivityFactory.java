package unnamed;

import android.content.SharedPreferences;

import javax.inject.Provider;

import org.solovyev.android.calculator.errors.FixableErrorsActivity;

/**
 * Fills the preferences and theme applier of the errors screen.
 */
public final class FixableErrorsActivityFactory implements gfj<FixableErrorsActivity> {
  private final gfj<? super FixableErrorsActivity> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ThemeApplier> themeApplierProvider;

  public FixableErrorsActivityFactory(gfj<? super FixableErrorsActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<ThemeApplier> themeApplierProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert themeApplierProvider != null;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void a(FixableErrorsActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.get();
    instance.themeApplier = themeApplierProvider.get();
  }

  public static gfj<FixableErrorsActivity> create(gfj<? super FixableErrorsActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<ThemeApplier> themeApplierProvider) {  
    return new FixableErrorsActivityFactory(supertypeInjector, preferencesProvider, themeApplierProvider);
  }
}
