package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Supplies ProductCatalog: constructs it with the io executor, dispatcher, files directory and handler, then fills its fields.
 */
public final class ProductCatalogProviderFactory implements gfl<ProductCatalog> {
  private final gfj<ProductCatalog> membersInjector;

  private final gfo<Executor> ioExecutorProvider;

  private final gfo<Dispatcher> dispatcherProvider;

  private final gfo<File> filesDirProvider;

  private final gfo<Handler> handlerProvider;

  @Override
  public ProductCatalog a() {  
    return get();
  }

  public ProductCatalogProviderFactory(gfj<ProductCatalog> membersInjector, gfo<Executor> ioExecutorProvider, gfo<Dispatcher> dispatcherProvider, gfo<File> filesDirProvider, gfo<Handler> handlerProvider) {  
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
    ProductCatalog instance = new ProductCatalog(ioExecutorProvider.a(), dispatcherProvider.a(), filesDirProvider.a(), handlerProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<ProductCatalog> create(gfj<ProductCatalog> membersInjector, gfo<Executor> ioExecutorProvider, gfo<Dispatcher> dispatcherProvider, gfo<File> filesDirProvider, gfo<Handler> handlerProvider) {  
    return new ProductCatalogProviderFactory(membersInjector, ioExecutorProvider, dispatcherProvider, filesDirProvider, handlerProvider);
  }
}
