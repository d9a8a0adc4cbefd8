package unnamed;

import android.content.SharedPreferences;

/**
 * Fills the members both keyboards share.
 */
public final class BaseKeyboardUiFactory implements gfj<BaseKeyboardUi> {
  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<Initializer> initializerProvider;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<AppServices> launcherProvider;

  private final gfo<ProductCatalog> productCatalogProvider;

  public BaseKeyboardUiFactory(gfo<SharedPreferences> preferencesProvider, gfo<Analytics> analyticsProvider, gfo<Initializer> initializerProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppServices> launcherProvider, gfo<ProductCatalog> productCatalogProvider) {  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert productCatalogProvider != null;
    this.productCatalogProvider = productCatalogProvider;
  }

  @Override
  public void a(BaseKeyboardUi instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.initializer = initializerProvider.a();
    instance.startupTasks = startupTasksProvider.a();
    instance.launcher = launcherProvider.a();
    instance.productCatalog = productCatalogProvider.a();
  }

  public static gfj<BaseKeyboardUi> create(gfo<SharedPreferences> preferencesProvider, gfo<Analytics> analyticsProvider, gfo<Initializer> initializerProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppServices> launcherProvider, gfo<ProductCatalog> productCatalogProvider) {  
    return new BaseKeyboardUiFactory(preferencesProvider, analyticsProvider, initializerProvider, startupTasksProvider, launcherProvider, productCatalogProvider);
  }
}
