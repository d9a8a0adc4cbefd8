/*
 * Fills an existing DatabaseHelper for DatabaseHelperProviderFactory. The application and
 * calculator holder are taken from their providers during injection. The theme helper,
 * notification helper and theme applier are wrapped in DoubleCheckLazy instead, so their providers
 * run only when the helper first asks for them.
 */
package unnamed;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import javax.inject.Provider;

/**
 * Sets five fields on an existing DatabaseHelper. It does not construct one;
 * DatabaseHelperProviderFactory does that.
 */
public final class DatabaseHelperMembersInjector implements MembersInjector<DatabaseHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<CalculatorProvider> calculatorProviderProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ThemeApplier> themeApplierProvider;

  /**
   * A null provider is not rejected here unless assertions are enabled.
   */
  public DatabaseHelperMembersInjector(Provider<Application> applicationProvider, Provider<CalculatorProvider> calculatorProviderProvider, Provider<ThemeHelper> themeHelperProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ThemeApplier> themeApplierProvider) {  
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
  public void injectMembers(DatabaseHelper instance) {  
    // A null instance fails before any provider is read, so no object is created for it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application and calculatorHolder receive values read from their providers at injection time.
    // The three fields below instead receive DoubleCheckLazy.create applied to the provider itself.
    instance.application = applicationProvider.get();
    instance.calculatorHolder = calculatorProviderProvider.get();
    // A DoubleCheckLazy calls provider.get() on its first get() and returns that cached value
    // afterwards. The component passes scoped providers here, so the helper shares their
    // instances.
    instance.themeHelper = DoubleCheckLazy.create(themeHelperProvider);
    instance.notificationHelper = DoubleCheckLazy.create(notificationHelperProvider);
    instance.themeApplier = DoubleCheckLazy.create(themeApplierProvider);
  }

  /**
   * Called once by the component's initialize.
   */
  public static MembersInjector<DatabaseHelper> create(Provider<Application> applicationProvider, Provider<CalculatorProvider> calculatorProviderProvider, Provider<ThemeHelper> themeHelperProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ThemeApplier> themeApplierProvider) {  
    return new DatabaseHelperMembersInjector(applicationProvider, calculatorProviderProvider, themeHelperProvider, notificationHelperProvider, themeApplierProvider);
  }
}
