/*
 * Injects a BaseActivity in two steps: the supertype injector first fills whatever the parent
 * types declare, then five fields of this type come from their providers, each asked once per
 * call. The providers are fixed at construction and checked non-null, and create is the static
 * entry point.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.BaseActivity;

/**
 * Fills the members every calculator BaseActivity has.
 */
public final class BaseActivityFactory implements MembersInjector<BaseActivity> {
  private final MembersInjector<? super BaseActivity> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Calculator> calculatorProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<Typeface> typefaceProvider;

  /**
   * With assertions disabled, a null argument is stored and fails only when injectMembers first
   * uses it.
   */
  public BaseActivityFactory(MembersInjector<? super BaseActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Initializer> initializerProvider, Provider<StartupTasks> startupTasksProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // A null activity is rejected before the supertype injector is called, so nothing is left
    // half-filled.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first: anything this class writes afterwards replaces what the parent injector put
    // in the same field.
    supertypeInjector.injectMembers(instance);
    // Each get may return a new object or a shared one; that is decided by the providers, not by
    // this class.
    instance.preferences = preferencesProvider.get();
    instance.calculator = calculatorProvider.get();
    instance.initializer = initializerProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  /**
   * Static factory that returns the interface type rather than the concrete class.
   */
  public static MembersInjector<BaseActivity> create(MembersInjector<? super BaseActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Initializer> initializerProvider, Provider<StartupTasks> startupTasksProvider, Provider<Typeface> typefaceProvider) {  
    return new BaseActivityFactory(supertypeInjector, preferencesProvider, calculatorProvider, initializerProvider, startupTasksProvider, typefaceProvider);
  }
}
