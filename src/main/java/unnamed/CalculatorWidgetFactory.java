package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.widget.CalculatorWidget;

/**
 * Fills the fields of the calculator widget.
 */
public final class CalculatorWidgetFactory implements gfj<CalculatorWidget> {
  private final gfj<? super CalculatorWidget> supertypeInjector;

  private final Provider<Initializer> initializerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  public CalculatorWidgetFactory(gfj<? super CalculatorWidget> supertypeInjector, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void a(CalculatorWidget instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.initializer = initializerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  public static gfj<CalculatorWidget> create(gfj<? super CalculatorWidget> supertypeInjector, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new CalculatorWidgetFactory(supertypeInjector, initializerProvider, databaseHelperProvider, calculatorHolderProvider);
  }
}
