package unnamed;

import android.app.Application;

/**
 * Sets five fields on an existing DatabaseHelper. It does not construct one;
 * DatabaseHelperProviderFactory does that.
 */
public final class DatabaseHelperMembersInjector implements gfj<DatabaseHelper> {
  private final gfo<Application> applicationProvider;

  private final gfo<CalculatorProvider> calculatorProviderProvider;

  private final gfo<ThemeHelper> themeHelperProvider;

  private final gfo<NotificationHelper> notificationHelperProvider;

  private final gfo<ThemeApplier> themeApplierProvider;

  public DatabaseHelperMembersInjector(gfo<Application> applicationProvider, gfo<CalculatorProvider> calculatorProviderProvider, gfo<ThemeHelper> themeHelperProvider, gfo<NotificationHelper> notificationHelperProvider, gfo<ThemeApplier> themeApplierProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert calculatorProviderProvider != null;
    this.calculatorProviderProvider = calculatorProviderProvider;
    assert themeHelperProvider != null;
    this.themeHelperProvider = themeHelperProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert themeApplierProvider != null;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void a(DatabaseHelper instance) {  
    // A null target throws before any field is assigned.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application and calculatorHolder receive values read from their providers at injection time.
    // The three fields below instead receive gfk.a applied to the provider itself.
    instance.application = applicationProvider.a();
    instance.calculatorHolder = calculatorProviderProvider.a();
    instance.themeHelper = gfk.a(themeHelperProvider);
    instance.notificationHelper = gfk.a(notificationHelperProvider);
    instance.themeApplier = gfk.a(themeApplierProvider);
  }

  public static gfj<DatabaseHelper> create(gfo<Application> applicationProvider, gfo<CalculatorProvider> calculatorProviderProvider, gfo<ThemeHelper> themeHelperProvider, gfo<NotificationHelper> notificationHelperProvider, gfo<ThemeApplier> themeApplierProvider) {  
    return new DatabaseHelperMembersInjector(applicationProvider, calculatorProviderProvider, themeHelperProvider, notificationHelperProvider, themeApplierProvider);
  }
}
