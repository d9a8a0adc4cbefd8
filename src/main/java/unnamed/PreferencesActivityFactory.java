/*
 * Dagger members injector for PreferencesActivity. It checks for null, lets the BaseActivity
 * injector fill the inherited members, then sets database, store and calculator from their
 * providers in that order. The providers are stored at construction and asked again for every
 * activity injected, so a recreated activity draws from the same bindings.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.preferences.PreferencesActivity;

/**
 * Fills a PreferencesActivity: the BaseActivity members, then its own.
 */
public final class PreferencesActivityFactory implements MembersInjector<PreferencesActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Database> databaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Calculator> calculatorProvider;

  public PreferencesActivityFactory(MembersInjector<BaseActivity> supertypeInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider, Provider<Calculator> calculatorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, so the three assignments below land on an object whose
    // base part is already injected.
    supertypeInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    instance.store = storeProvider.get();
    instance.calculator = calculatorProvider.get();
  }

  public static MembersInjector<PreferencesActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider, Provider<Calculator> calculatorProvider) {  
    return new PreferencesActivityFactory(supertypeInjector, databaseProvider, storeProvider, calculatorProvider);
  }
}
