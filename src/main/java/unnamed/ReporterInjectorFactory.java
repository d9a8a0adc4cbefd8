/*
 * Member injector that copies one value from each of eight providers into the matching public
 * field of a Reporter. The providers are stored at construction and asked again on every
 * injectMembers call, so each Reporter gets whatever they return at that moment. The type
 * parameter only ties the injector to a Reporter of the same entity type; the injected fields do
 * not depend on it.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Fills the fields shared by every Reporter, whatever entity it keeps.
 */
public final class ReporterInjectorFactory<T> implements MembersInjector<Reporter<T>> {
  private final Provider<Handler> handlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Notifier> notifierProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Executor> mainExecutorProvider;

  private final Provider<File> filesDirProvider;

  public ReporterInjectorFactory(Provider<Handler> handlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Executor> mainExecutorProvider, Provider<File> filesDirProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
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
  public void injectMembers(Reporter<T> instance) {  
    // A null instance is rejected before any provider is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, one provider get per field. If a provider throws, the
    // fields before it are already set and the later ones keep their old values.
    instance.handler = handlerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.application = applicationProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.notifier = notifierProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.mainExecutor = mainExecutorProvider.get();
    instance.filesDir = filesDirProvider.get();
  }

  /**
   * Static entry point matching the constructor; the type argument is inferred at the call site.
   */
  public static <T> MembersInjector<Reporter<T>> create(Provider<Handler> handlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Executor> mainExecutorProvider, Provider<File> filesDirProvider) {  
    return new ReporterInjectorFactory<>(handlerProvider, preferencesProvider, applicationProvider, appSettingsProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, filesDirProvider);
  }
}
