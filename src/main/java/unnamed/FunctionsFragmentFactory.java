package unnamed;

import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills a FunctionsFragment: the entities fragment members, then its own.
 */
public final class FunctionsFragmentFactory implements gfj<FunctionsFragment> {
  private final gfj<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector;

  private final gfo<Report> reportProvider;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<AppSettings> appSettingsProvider;

  public FunctionsFragmentFactory(gfj<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector, gfo<Report> reportProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppSettings> appSettingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reportProvider != null;
    this.reportProvider = reportProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void a(FunctionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.report = reportProvider.a();
    instance.startupTasks = startupTasksProvider.a();
    instance.appSettings = appSettingsProvider.a();
  }

  public static gfj<FunctionsFragment> create(gfj<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector, gfo<Report> reportProvider, gfo<StartupTasks> startupTasksProvider, gfo<AppSettings> appSettingsProvider) {  
    return new FunctionsFragmentFactory(supertypeInjector, reportProvider, startupTasksProvider, appSettingsProvider);
  }
}
