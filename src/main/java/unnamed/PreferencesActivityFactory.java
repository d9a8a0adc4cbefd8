package unnamed;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.preferences.PreferencesActivity;

/**
 * Fills a PreferencesActivity: the BaseActivity members, then its own.
 */
public final class PreferencesActivityFactory implements gfj<PreferencesActivity> {
  private final gfj<BaseActivity> supertypeInjector;

  private final gfo<Database> databaseProvider;

  private final gfo<Store> storeProvider;

  private final gfo<Calculator> calculatorProvider;

  public PreferencesActivityFactory(gfj<BaseActivity> supertypeInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider, gfo<Calculator> calculatorProvider) {  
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
  public void a(PreferencesActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.database = databaseProvider.a();
    instance.store = storeProvider.a();
    instance.calculator = calculatorProvider.a();
  }

  public static gfj<PreferencesActivity> create(gfj<BaseActivity> supertypeInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider, gfo<Calculator> calculatorProvider) {  
    return new PreferencesActivityFactory(supertypeInjector, databaseProvider, storeProvider, calculatorProvider);
  }
}
