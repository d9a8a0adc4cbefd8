package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Fills the fields shared by every Reporter, whatever entity it keeps.
 */
public final class ReporterInjectorFactory<T> implements gfj<Reporter<T>> {
  private final gfo<Handler> handlerProvider;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<Application> applicationProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Notifier> notifierProvider;

  private final gfo<Dispatcher> dispatcherProvider;

  private final gfo<Executor> mainExecutorProvider;

  private final gfo<File> filesDirProvider;

  public ReporterInjectorFactory(gfo<Handler> handlerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Application> applicationProvider, gfo<AppSettings> appSettingsProvider, gfo<Notifier> notifierProvider, gfo<Dispatcher> dispatcherProvider, gfo<Executor> mainExecutorProvider, gfo<File> filesDirProvider) {  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert mainExecutorProvider != null;
    this.mainExecutorProvider = mainExecutorProvider;
    assert filesDirProvider != null;
    this.filesDirProvider = filesDirProvider;
  }

  @Override
  public void a(Reporter<T> instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.a();
    instance.preferences = preferencesProvider.a();
    instance.application = applicationProvider.a();
    instance.appSettings = appSettingsProvider.a();
    instance.notifier = notifierProvider.a();
    instance.dispatcher = dispatcherProvider.a();
    instance.mainExecutor = mainExecutorProvider.a();
    instance.filesDir = filesDirProvider.a();
  }

  public static <T> gfj<Reporter<T>> create(gfo<Handler> handlerProvider, gfo<SharedPreferences> preferencesProvider, gfo<Application> applicationProvider, gfo<AppSettings> appSettingsProvider, gfo<Notifier> notifierProvider, gfo<Dispatcher> dispatcherProvider, gfo<Executor> mainExecutorProvider, gfo<File> filesDirProvider) {  
    return new ReporterInjectorFactory<>(handlerProvider, preferencesProvider, applicationProvider, appSettingsProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, filesDirProvider);
  }
}
