package unnamed;

import android.app.Application;

/**
 * Supplies the Theme of the application.
 */
public final class ThemeFactory implements gfl<Theme> {
  private final gfo<Application> applicationProvider;

  @Override
  public Theme a() {  
    return get();
  }

  public ThemeFactory(gfo<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public Theme get() {  
    Theme instance = new Theme(applicationProvider.a());
    return instance;
  }

  public static gfl<Theme> create(gfo<Application> applicationProvider) {  
    return new ThemeFactory(applicationProvider);
  }
}
