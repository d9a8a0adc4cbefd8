package unnamed;

import java.util.concurrent.Executor;

/**
 * Fills the fields of a ProductCatalog.
 */
public final class ProductCatalogFactory implements gfj<ProductCatalog> {
  private final gfo<NotificationHelper> notificationHelperProvider;

  private final gfo<Logger> loggerProvider;

  private final gfo<Executor> mainExecutorProvider;

  private final gfo<AppSettings> appSettingsProvider;

  public ProductCatalogFactory(gfo<NotificationHelper> notificationHelperProvider, gfo<Logger> loggerProvider, gfo<Executor> mainExecutorProvider, gfo<AppSettings> appSettingsProvider) {  
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert mainExecutorProvider != null;
    this.mainExecutorProvider = mainExecutorProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void a(ProductCatalog instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationHelper = notificationHelperProvider.a();
    instance.logger = loggerProvider.a();
    instance.mainExecutor = mainExecutorProvider.a();
    instance.appSettings = appSettingsProvider.a();
  }

  public static gfj<ProductCatalog> create(gfo<NotificationHelper> notificationHelperProvider, gfo<Logger> loggerProvider, gfo<Executor> mainExecutorProvider, gfo<AppSettings> appSettingsProvider) {  
    return new ProductCatalogFactory(notificationHelperProvider, loggerProvider, mainExecutorProvider, appSettingsProvider);
  }
}
