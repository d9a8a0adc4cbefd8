package unnamed;

import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills a VariablesFragment: the entities fragment members, then its own.
 */
public final class VariablesFragmentFactory implements gfj<VariablesFragment> {
  private final gfj<BaseEntitiesFragment<Variable>> supertypeInjector;

  private final gfo<Tracker> trackerProvider;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<AppSettings> appSettingsProvider;

  public VariablesFragmentFactory(gfj<BaseEntitiesFragment<Variable>> supertypeInjector, gfo<Tracker> trackerProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppSettings> appSettingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void a(VariablesFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.tracker = trackerProvider.a();
    instance.startupTasks = startupTasksProvider.a();
    instance.appSettings = appSettingsProvider.a();
  }

  public static gfj<VariablesFragment> create(gfj<BaseEntitiesFragment<Variable>> supertypeInjector, gfo<Tracker> trackerProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppSettings> appSettingsProvider) {  
    return new VariablesFragmentFactory(supertypeInjector, trackerProvider, startupTasksProvider, appSettingsProvider);
  }
}
