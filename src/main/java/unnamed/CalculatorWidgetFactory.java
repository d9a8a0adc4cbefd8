package unnamed;

import org.solovyev.android.calculator.widget.CalculatorWidget;

/**
 * Fills the fields of the calculator widget.
 */
public final class CalculatorWidgetFactory implements gfj<CalculatorWidget> {
  private final gfj<? super CalculatorWidget> supertypeInjector;

  private final gfo<Initializer> initializerProvider;

  private final gfo<DatabaseHelper> databaseHelperProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  public CalculatorWidgetFactory(gfj<? super CalculatorWidget> supertypeInjector, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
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
    instance.initializer = initializerProvider.a();
    instance.databaseHelper = databaseHelperProvider.a();
    instance.calculatorHolder = calculatorHolderProvider.a();
  }

  public static gfj<CalculatorWidget> create(gfj<? super CalculatorWidget> supertypeInjector, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    return new CalculatorWidgetFactory(supertypeInjector, initializerProvider, databaseHelperProvider, calculatorHolderProvider);
  }
}
