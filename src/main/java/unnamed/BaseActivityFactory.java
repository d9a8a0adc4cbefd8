package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import org.solovyev.android.calculator.BaseActivity;

/**
 * Fills the members every calculator BaseActivity has.
 */
public final class BaseActivityFactory implements gfj<BaseActivity> {
  private final gfj<? super BaseActivity> supertypeInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Calculator> calculatorProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<Typeface> typefaceProvider;

  public BaseActivityFactory(gfj<? super BaseActivity> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Initializer> initializerProvider, gfo<StartupTasks> startupTasksProvider, gfo<Typeface> typefaceProvider) {  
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
  public void a(BaseActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.a();
    instance.calculator = calculatorProvider.a();
    instance.initializer = initializerProvider.a();
    instance.startupTasks = startupTasksProvider.a();
    instance.typeface = typefaceProvider.a();
  }

  public static gfj<BaseActivity> create(gfj<? super BaseActivity> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Initializer> initializerProvider, gfo<StartupTasks> startupTasksProvider, gfo<Typeface> typefaceProvider) {  
    return new BaseActivityFactory(supertypeInjector, preferencesProvider, calculatorProvider, initializerProvider, startupTasksProvider, typefaceProvider);
  }
}
