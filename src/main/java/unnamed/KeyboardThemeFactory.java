package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies a KeyboardTheme for the application and its preferences.
 */
public final class KeyboardThemeFactory implements gfl<KeyboardTheme> {
  private final gfo<Application> applicationProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  @Override
  public KeyboardTheme a() {  
    return get();
  }

  public KeyboardThemeFactory(gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public KeyboardTheme get() {  
    return new KeyboardTheme(applicationProvider.a(), preferencesProvider.a());
  }

  public static gfl<KeyboardTheme> create(gfo<Application> applicationProvider, gfo<SharedPreferences> preferencesProvider) {  
    return new KeyboardThemeFactory(applicationProvider, preferencesProvider);
  }
}
