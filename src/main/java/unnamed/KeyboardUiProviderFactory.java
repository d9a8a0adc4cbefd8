/*
 * Dagger factory that constructs a new KeyboardUi with the application from its provider, then
 * runs the KeyboardUi members injector on it before returning it.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.solovyev.android.calculator.keyboard.KeyboardUi;

/**
 * Supplies a new KeyboardUi on every call, filled through its injector.
 */
public final class KeyboardUiProviderFactory implements Factory<KeyboardUi> {
  private final MembersInjector<KeyboardUi> membersInjector;

  private final Provider<Application> applicationProvider;

  public KeyboardUiProviderFactory(MembersInjector<KeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public KeyboardUi get() {  
    // Injection happens after the constructor returns, so code in the KeyboardUi constructor sees
    // the injected fields still unset.
    KeyboardUi instance = new KeyboardUi(applicationProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the injector and the provider.
   */
  public static Factory<KeyboardUi> create(MembersInjector<KeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    return new KeyboardUiProviderFactory(membersInjector, applicationProvider);
  }
}
