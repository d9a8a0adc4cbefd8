/*
 * Builds a new Theme on each get(), passing the application its provider returns at that moment;
 * nothing is cached.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the Theme of the application.
 */
public final class ThemeFactory implements Factory<Theme> {
  private final Provider<Application> applicationProvider;

  public ThemeFactory(Provider<Application> applicationProvider) {  
    // This check runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public Theme get() {  
    Theme instance = new Theme(applicationProvider.get());
    return instance;
  }

  public static Factory<Theme> create(Provider<Application> applicationProvider) {  
    return new ThemeFactory(applicationProvider);
  }
}
