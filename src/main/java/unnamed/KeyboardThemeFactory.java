/*
 * Dagger factory that builds a KeyboardTheme from an application provider and a preferences
 * provider. The static create wraps the two providers, and get is called for each request.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a KeyboardTheme for the application and its preferences.
 */
public final class KeyboardThemeFactory implements Factory<KeyboardTheme> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public KeyboardThemeFactory(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {  
    // The asserts reject null providers only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call asks both providers again and returns a new KeyboardTheme, so nothing is cached
   * here.
   */
  public KeyboardTheme get() {  
    return new KeyboardTheme(applicationProvider.get(), preferencesProvider.get());
  }

  public static Factory<KeyboardTheme> create(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {  
    return new KeyboardThemeFactory(applicationProvider, preferencesProvider);
  }
}
