package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Supplies a new PartialKeyboardUi on every call, filled through the base keyboard injector.
 */
public final class PartialKeyboardUiProviderFactory implements Factory<PartialKeyboardUi> {
  private final gfj<PartialKeyboardUi> membersInjector;

  private final Provider<Application> applicationProvider;

  public PartialKeyboardUiProviderFactory(gfj<PartialKeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public PartialKeyboardUi get() {  
    PartialKeyboardUi instance = new PartialKeyboardUi(applicationProvider.get());
    membersInjector.a(instance);
    return instance;
  }

  public static Factory<PartialKeyboardUi> create(gfj<PartialKeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    return new PartialKeyboardUiProviderFactory(membersInjector, applicationProvider);
  }
}
