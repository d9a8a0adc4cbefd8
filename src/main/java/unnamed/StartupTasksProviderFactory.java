/*
 * Builds a fresh StartupTasks on every get(): the three constructor arguments come from their
 * providers, then the members injector sets the remaining fields before the object is returned.
 * Nothing is cached, so two calls always construct two separate StartupTasks objects.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Supplies StartupTasks: constructs them with preferences, settings and the main executor, then fills their fields.
 */
public final class StartupTasksProviderFactory implements Factory<StartupTasks> {
  private final MembersInjector<StartupTasks> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Executor> mainExecutorProvider;

  public StartupTasksProviderFactory(MembersInjector<StartupTasks> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Executor> mainExecutorProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert mainExecutorProvider != null;
    this.mainExecutorProvider = mainExecutorProvider;
  }

  public StartupTasks get() {  
    // Arguments are fetched left to right, each from a new provider call: preferences, settings,
    // then the main executor.
    StartupTasks instance = new StartupTasks(preferencesProvider.get(), appSettingsProvider.get(), mainExecutorProvider.get());
    // Injection happens after the constructor returns, so the constructor cannot rely on the
    // injected fields. Callers of get() only ever receive an instance that has been through
    // injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StartupTasks> create(MembersInjector<StartupTasks> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Executor> mainExecutorProvider) {  
    return new StartupTasksProviderFactory(membersInjector, preferencesProvider, appSettingsProvider, mainExecutorProvider);
  }
}
