package unnamed;

/**
 * Fills the eight fields of Analytics.
 */
public final class AnalyticsFactory implements gfj<Analytics> {
  private final gfo<Initializer> initializerProvider;

  private final gfo<DatabaseHelper> databaseHelperProvider;

  private final gfo<AdsManager> adsManagerProvider;

  private final gfo<ProductCatalog> productCatalogProvider;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  private final gfo<ThemeHelper> themeHelperProvider;

  private final gfo<AppServices> launcherProvider;

  public AnalyticsFactory(gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AdsManager> adsManagerProvider, gfo<ProductCatalog> productCatalogProvider, gfo<StartupTasks> startupTasksProvider, gfo<CalculatorProvider> calculatorHolderProvider, gfo<ThemeHelper> themeHelperProvider, gfo<AppServices> launcherProvider) {  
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
  public void a(Analytics instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.initializer = initializerProvider.a();
    instance.databaseHelper = databaseHelperProvider.a();
    instance.adsManager = adsManagerProvider.a();
    instance.productCatalog = productCatalogProvider.a();
    instance.startupTasks = startupTasksProvider.a();
    instance.calculatorHolder = calculatorHolderProvider.a();
    instance.themeHelper = themeHelperProvider.a();
    instance.launcher = launcherProvider.a();
  }

  public static gfj<Analytics> create(gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AdsManager> adsManagerProvider, gfo<ProductCatalog> productCatalogProvider, gfo<StartupTasks> startupTasksProvider, gfo<CalculatorProvider> calculatorHolderProvider, gfo<ThemeHelper> themeHelperProvider, gfo<AppServices> launcherProvider) {  
    return new AnalyticsFactory(initializerProvider, databaseHelperProvider, adsManagerProvider, productCatalogProvider, startupTasksProvider, calculatorHolderProvider, themeHelperProvider, launcherProvider);
  }
}
