/*
 * Dagger members injector for ProductCatalog that fills only the four public fields; the
 * constructor arguments are supplied elsewhere. Unlike the fragment injectors, it has no supertype
 * injector to run first. Each injection rejects null and asks every provider again.
 */
package unnamed;

import dagger.MembersInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Fills the fields of a ProductCatalog.
 */
public final class ProductCatalogFactory implements MembersInjector<ProductCatalog> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds only the mainExecutor field; the io executor passed to the constructor comes from a
   * separate provider.
   */
  private final Provider<Executor> mainExecutorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ProductCatalogFactory(Provider<NotificationHelper> notificationHelperProvider, Provider<Logger> loggerProvider, Provider<Executor> mainExecutorProvider, Provider<AppSettings> appSettingsProvider) {  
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
  public void injectMembers(ProductCatalog instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned one after another, so a provider that throws leaves the later fields
    // null.
    instance.notificationHelper = notificationHelperProvider.get();
    instance.logger = loggerProvider.get();
    instance.mainExecutor = mainExecutorProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  public static MembersInjector<ProductCatalog> create(Provider<NotificationHelper> notificationHelperProvider, Provider<Logger> loggerProvider, Provider<Executor> mainExecutorProvider, Provider<AppSettings> appSettingsProvider) {  
    return new ProductCatalogFactory(notificationHelperProvider, loggerProvider, mainExecutorProvider, appSettingsProvider);
  }
}
