/*
 * Constructs a fresh ThemeHelper on every get() from the application its provider returns. Callers
 * that want one shared helper have to keep it themselves.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a ThemeHelper for the application.
 */
public final class ThemeHelperFactory implements Factory<ThemeHelper> {
  private final Provider<Application> applicationProvider;

  public ThemeHelperFactory(Provider<Application> applicationProvider) {  
    // A null provider is caught here only with assertions enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ThemeHelper get() {  
    ThemeHelper instance = new ThemeHelper(applicationProvider.get());
    return instance;
  }

  public static Factory<ThemeHelper> create(Provider<Application> applicationProvider) {  
    return new ThemeHelperFactory(applicationProvider);
  }
}
