package unnamed;

import org.solovyev.android.calculator.keyboard.KeyboardUi;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Fills a KeyboardUi: the shared keyboard members, then its own.
 */
public final class KeyboardUiFactory implements gfj<KeyboardUi> {
  private final gfj<BaseKeyboardUi> supertypeInjector;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  private final gfo<DatabaseHelper> databaseHelperProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<PartialKeyboardUi> partialUiProvider;

  public KeyboardUiFactory(gfj<BaseKeyboardUi> supertypeInjector, gfo<CalculatorProvider> calculatorHolderProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AppSettings> appSettingsProvider, gfo<PartialKeyboardUi> partialUiProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert partialUiProvider != null;
    this.partialUiProvider = partialUiProvider;
  }

  @Override
  public void a(KeyboardUi instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.calculatorHolder = calculatorHolderProvider.a();
    instance.databaseHelper = databaseHelperProvider.a();
    instance.appSettings = appSettingsProvider.a();
    instance.partialUi = partialUiProvider.a();
  }

  public static gfj<KeyboardUi> create(gfj<BaseKeyboardUi> supertypeInjector, gfo<CalculatorProvider> calculatorHolderProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AppSettings> appSettingsProvider, gfo<PartialKeyboardUi> partialUiProvider) {  
    return new KeyboardUiFactory(supertypeInjector, calculatorHolderProvider, databaseHelperProvider, appSettingsProvider, partialUiProvider);
  }
}
