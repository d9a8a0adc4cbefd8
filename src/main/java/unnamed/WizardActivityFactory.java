package unnamed;

import android.content.SharedPreferences;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.wizard.WizardActivity;

/**
 * Fills a WizardActivity: the BaseActivity members, then its own.
 */
public final class WizardActivityFactory implements gfj<WizardActivity> {
  private final gfj<BaseActivity> supertypeInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Calculator> calculatorProvider;

  private final gfo<Config> configProvider;

  public WizardActivityFactory(gfj<BaseActivity> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Config> configProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void a(WizardActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.preferences = preferencesProvider.a();
    instance.calculator = calculatorProvider.a();
    instance.config = configProvider.a();
  }

  public static gfj<WizardActivity> create(gfj<BaseActivity> supertypeInjector, gfo<SharedPreferences> preferencesProvider, gfo<Calculator> calculatorProvider, gfo<Config> configProvider) {  
    return new WizardActivityFactory(supertypeInjector, preferencesProvider, calculatorProvider, configProvider);
  }
}
