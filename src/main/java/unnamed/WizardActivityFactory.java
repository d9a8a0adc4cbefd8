/*
 * Injects a WizardActivity. The BaseActivity injector fills the inherited members first, then
 * preferences, calculator and config are set from their providers in that order. Every call asks
 * each provider again, so running it twice on one activity replaces all the injected values.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.wizard.WizardActivity;

/**
 * Fills a WizardActivity: the BaseActivity members, then its own.
 */
public final class WizardActivityFactory implements MembersInjector<WizardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Calculator> calculatorProvider;

  private final Provider<Config> configProvider;

  public WizardActivityFactory(MembersInjector<BaseActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Config> configProvider) {  
    // These null checks run only when assertions are enabled.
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
  public void injectMembers(WizardActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must come before this class's own fields so that the BaseActivity part is filled first.
    // If it throws, preferences, calculator and config keep their old values.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.calculator = calculatorProvider.get();
    // If an earlier provider throws, this field keeps its old value.
    instance.config = configProvider.get();
  }

  public static MembersInjector<WizardActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<Calculator> calculatorProvider, Provider<Config> configProvider) {  
    return new WizardActivityFactory(supertypeInjector, preferencesProvider, calculatorProvider, configProvider);
  }
}
