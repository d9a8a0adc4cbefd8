/*
 * Writes the eight public service fields of an Analytics from eight providers, asking each
 * provider once per call, in field declaration order. The providers are fixed at construction, and
 * create is the static way to build one. Every injection asks the providers again, so whether two
 * Analytics objects share a service depends on how each provider is scoped, not on this class.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the eight fields of Analytics.
 */
public final class AnalyticsFactory implements MembersInjector<Analytics> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<ProductCatalog> productCatalogProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<AppServices> launcherProvider;

  /**
   * These checks run only when Java assertions are enabled; otherwise a null provider is stored
   * and fails later, at the first injectMembers, with a NullPointerException.
   */
  public AnalyticsFactory(Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AdsManager> adsManagerProvider, Provider<ProductCatalog> productCatalogProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorHolderProvider, Provider<ThemeHelper> themeHelperProvider, Provider<AppServices> launcherProvider) {  
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
    assert productCatalogProvider != null;
    this.productCatalogProvider = productCatalogProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
    assert themeHelperProvider != null;
    this.themeHelperProvider = themeHelperProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(Analytics instance) {  
    // Rejects null before any provider is asked, so no service is created for a call that cannot
    // succeed.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time; if a provider throws partway through, the earlier fields stay
    // set and the later ones keep their old values.
    instance.initializer = initializerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.adsManager = adsManagerProvider.get();
    instance.productCatalog = productCatalogProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    // calculatorHolder receives a CalculatorProvider, and launcher, two lines down, receives an
    // AppServices.
    instance.calculatorHolder = calculatorHolderProvider.get();
    instance.themeHelper = themeHelperProvider.get();
    instance.launcher = launcherProvider.get();
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<Analytics> create(Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AdsManager> adsManagerProvider, Provider<ProductCatalog> productCatalogProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorHolderProvider, Provider<ThemeHelper> themeHelperProvider, Provider<AppServices> launcherProvider) {  
    return new AnalyticsFactory(initializerProvider, databaseHelperProvider, adsManagerProvider, productCatalogProvider, startupTasksProvider, calculatorHolderProvider, themeHelperProvider, launcherProvider);
  }
}
