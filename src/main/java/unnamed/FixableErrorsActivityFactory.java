/*
 * Injects a FixableErrorsActivity. The supertype injector first fills the inherited members, then
 * the preferences and theme applier fields are assigned from their providers. The supertype
 * injector is typed with a lower-bounded wildcard, so an injector for any supertype of the
 * activity can be passed in.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.errors.FixableErrorsActivity;

/**
 * Fills the preferences and theme applier of the errors screen.
 */
public final class FixableErrorsActivityFactory implements MembersInjector<FixableErrorsActivity> {
  /**
   * Its injectMembers takes the activity as a supertype value, so it can only set fields declared
   * above FixableErrorsActivity.
   */
  private final MembersInjector<? super FixableErrorsActivity> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ThemeApplier> themeApplierProvider;

  /**
   * The assert checks run only when assertions are enabled. Otherwise a null provider is stored
   * and fails later, inside injectMembers.
   */
  public FixableErrorsActivityFactory(MembersInjector<? super FixableErrorsActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<ThemeApplier> themeApplierProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert themeApplierProvider != null;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void injectMembers(FixableErrorsActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, then this class's two fields. A null instance has already thrown
    // here, so no provider is called for it.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.themeApplier = themeApplierProvider.get();
  }

  public static MembersInjector<FixableErrorsActivity> create(MembersInjector<? super FixableErrorsActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<ThemeApplier> themeApplierProvider) {  
    return new FixableErrorsActivityFactory(supertypeInjector, preferencesProvider, themeApplierProvider);
  }
}
