/*
 * Dagger factory for ProductCatalog that works in two steps. get() constructs the catalog from
 * four providers, then hands it to the members injector for its public fields, so a returned
 * catalog has both parts set. Every call asks each provider again and builds a new catalog.
 */
package unnamed;

import android.os.Handler;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Supplies ProductCatalog: constructs it with the io executor, dispatcher, files directory and handler, then fills its fields.
 */
public final class ProductCatalogProviderFactory implements Factory<ProductCatalog> {
  private final MembersInjector<ProductCatalog> membersInjector;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<File> filesDirProvider;

  private final Provider<Handler> handlerProvider;

  public ProductCatalogProviderFactory(MembersInjector<ProductCatalog> membersInjector, Provider<Executor> ioExecutorProvider, Provider<Dispatcher> dispatcherProvider, Provider<File> filesDirProvider, Provider<Handler> handlerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ioExecutorProvider != null;
    this.ioExecutorProvider = ioExecutorProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert filesDirProvider != null;
    this.filesDirProvider = filesDirProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public ProductCatalog get() {  
    // The provider calls run left to right in the constructor's parameter order: io executor,
    // dispatcher, files directory, handler.
    ProductCatalog instance = new ProductCatalog(ioExecutorProvider.get(), dispatcherProvider.get(), filesDirProvider.get(), handlerProvider.get());
    // Field injection needs the constructed object, so it must come after new.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductCatalog> create(MembersInjector<ProductCatalog> membersInjector, Provider<Executor> ioExecutorProvider, Provider<Dispatcher> dispatcherProvider, Provider<File> filesDirProvider, Provider<Handler> handlerProvider) {  
    return new ProductCatalogProviderFactory(membersInjector, ioExecutorProvider, dispatcherProvider, filesDirProvider, handlerProvider);
  }
}
