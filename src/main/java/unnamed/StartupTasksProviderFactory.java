package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * Supplies StartupTasks: constructs them with preferences, settings and the main executor, then fills their fields.
 */
public final class StartupTasksProviderFactory implements gfl<StartupTasks> {
  private final gfj<StartupTasks> membersInjector;

  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Executor> mainExecutorProvider;

  @Override
  public StartupTasks a() {  
    return get();
  }

  public StartupTasksProviderFactory(gfj<StartupTasks> membersInjector, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Executor> mainExecutorProvider) {  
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
    StartupTasks instance = new StartupTasks(preferencesProvider.a(), appSettingsProvider.a(), mainExecutorProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<StartupTasks> create(gfj<StartupTasks> membersInjector, gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Executor> mainExecutorProvider) {  
    return new StartupTasksProviderFactory(membersInjector, preferencesProvider, appSettingsProvider, mainExecutorProvider);
  }
}
