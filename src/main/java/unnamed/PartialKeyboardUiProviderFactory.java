/*
 * Implements Dagger's Factory for PartialKeyboardUi. get() passes the application from its
 * provider to the constructor, then hands the new object to the members injector. Field injection
 * therefore always runs after construction and before the caller receives the object.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;

/**
 * Supplies a new PartialKeyboardUi on every call, filled through the base keyboard injector.
 */
public final class PartialKeyboardUiProviderFactory implements Factory<PartialKeyboardUi> {
  private final MembersInjector<PartialKeyboardUi> membersInjector;

  private final Provider<Application> applicationProvider;

  public PartialKeyboardUiProviderFactory(MembersInjector<PartialKeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    // These asserts run only with assertions enabled; otherwise null arguments are stored as they
    // are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public PartialKeyboardUi get() {  
    PartialKeyboardUi instance = new PartialKeyboardUi(applicationProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PartialKeyboardUi> create(MembersInjector<PartialKeyboardUi> membersInjector, Provider<Application> applicationProvider) {  
    return new PartialKeyboardUiProviderFactory(membersInjector, applicationProvider);
  }
}
