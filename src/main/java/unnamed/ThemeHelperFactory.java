package unnamed;

import android.app.Application;

/**
 * Supplies a ThemeHelper for the application.
 */
public final class ThemeHelperFactory implements gfl<ThemeHelper> {
  private final gfo<Application> applicationProvider;

  @Override
  public ThemeHelper a() {  
    return get();
  }

  public ThemeHelperFactory(gfo<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ThemeHelper get() {  
    ThemeHelper instance = new ThemeHelper(applicationProvider.a());
    return instance;
  }

  public static gfl<ThemeHelper> create(gfo<Application> applicationProvider) {  
    return new ThemeHelperFactory(applicationProvider);
  }
}
