/*
 * Member injector for CalculatorWidget: injectMembers runs the supertype injector, then assigns
 * the initializer, the database helper and the calculator holder from their providers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.widget.CalculatorWidget;

/**
 * Fills the fields of the calculator widget.
 */
public final class CalculatorWidgetFactory implements MembersInjector<CalculatorWidget> {
  /**
   * The wildcard accepts an injector for any supertype of CalculatorWidget, so one written for a
   * superclass can be reused here.
   */
  private final MembersInjector<? super CalculatorWidget> supertypeInjector;

  private final Provider<Initializer> initializerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  public CalculatorWidgetFactory(MembersInjector<? super CalculatorWidget> supertypeInjector, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    // Active only with assertions enabled; with them off, a null argument fails later at
    // injection.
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
  public void injectMembers(CalculatorWidget instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first; if this throws, the widget's own three fields are left unset.
    supertypeInjector.injectMembers(instance);
    instance.initializer = initializerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  /**
   * Static form of the constructor, returning the interface.
   */
  public static MembersInjector<CalculatorWidget> create(MembersInjector<? super CalculatorWidget> supertypeInjector, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new CalculatorWidgetFactory(supertypeInjector, initializerProvider, databaseHelperProvider, calculatorHolderProvider);
  }
}
