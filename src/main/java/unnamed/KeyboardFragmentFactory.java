/*
 * Injects a KeyboardFragment. The BaseFragment injector fills the inherited members, then the
 * preferences and keyboard UI fields are assigned from their providers. The KeyboardFragment's
 * onCreate triggers this injection through the app component before it calls super.onCreate, so
 * both fields are set by the time its view is created.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.keyboard.KeyboardUi;

/**
 * Fills a KeyboardFragment: the BaseFragment members, then its own.
 */
public final class KeyboardFragmentFactory implements MembersInjector<KeyboardFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<KeyboardUi> keyboardUiProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails at the first injection.
   */
  public KeyboardFragmentFactory(MembersInjector<BaseFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<KeyboardUi> keyboardUiProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert keyboardUiProvider != null;
    this.keyboardUiProvider = keyboardUiProvider;
  }

  @Override
  public void injectMembers(KeyboardFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled first, then preferences and keyboardUi, each from a fresh get()
    // call.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.keyboardUi = keyboardUiProvider.get();
  }

  public static MembersInjector<KeyboardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SharedPreferences> preferencesProvider, Provider<KeyboardUi> keyboardUiProvider) {  
    return new KeyboardFragmentFactory(supertypeInjector, preferencesProvider, keyboardUiProvider);
  }
}
