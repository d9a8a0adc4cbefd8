/*
 * Sets the single preferences field of an existing Tabs from its provider, asking the provider
 * again on every injectMembers call.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.view.Tabs;

/**
 * Fills the preferences Tabs keeps its selection in.
 */
public final class TabsFactory implements MembersInjector<Tabs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TabsFactory(Provider<SharedPreferences> preferencesProvider) {  
    // A null provider is caught here only with assertions enabled. Otherwise it surfaces as an
    // exception inside injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(Tabs instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<Tabs> create(Provider<SharedPreferences> preferencesProvider) {  
    return new TabsFactory(preferencesProvider);
  }
}
