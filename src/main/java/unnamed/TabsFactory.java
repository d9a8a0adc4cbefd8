package unnamed;

import android.content.SharedPreferences;

import javax.inject.Provider;

import org.solovyev.android.calculator.view.Tabs;

/**
 * Fills the preferences Tabs keeps its selection in.
 */
public final class TabsFactory implements gfj<Tabs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TabsFactory(Provider<SharedPreferences> preferencesProvider) {  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void a(Tabs instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  public static gfj<Tabs> create(Provider<SharedPreferences> preferencesProvider) {  
    return new TabsFactory(preferencesProvider);
  }
}
