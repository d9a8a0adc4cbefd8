/*
 * Dagger members injector for KeyboardUi. injectMembers first lets the BaseKeyboardUi injector
 * fill the inherited fields, then assigns the calculator holder, database helper, app settings and
 * partial UI from their providers. KeyboardUiProviderFactory runs it right after constructing each
 * KeyboardUi.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.keyboard.KeyboardUi;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Fills a KeyboardUi: the shared keyboard members, then its own.
 */
public final class KeyboardUiFactory implements MembersInjector<KeyboardUi> {
  private final MembersInjector<BaseKeyboardUi> supertypeInjector;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PartialKeyboardUi> partialUiProvider;

  public KeyboardUiFactory(MembersInjector<BaseKeyboardUi> supertypeInjector, Provider<CalculatorProvider> calculatorHolderProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<PartialKeyboardUi> partialUiProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException when injectMembers calls get on it.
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
  public void injectMembers(KeyboardUi instance) {  
    // Checked before any provider is touched, so a null instance fails with no fields assigned.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get runs once per injection, so whether two KeyboardUi instances share these objects
    // depends on the providers themselves.
    instance.calculatorHolder = calculatorHolderProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.partialUi = partialUiProvider.get();
  }

  /**
   * Static entry point; it only wraps the providers, and nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<KeyboardUi> create(MembersInjector<BaseKeyboardUi> supertypeInjector, Provider<CalculatorProvider> calculatorHolderProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<PartialKeyboardUi> partialUiProvider) {  
    return new KeyboardUiFactory(supertypeInjector, calculatorHolderProvider, databaseHelperProvider, appSettingsProvider, partialUiProvider);
  }
}
