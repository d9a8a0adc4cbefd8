/*
 * Injects a FunctionsFragment. The injector for BaseEntitiesFragment of FunctionTemplate fills the
 * inherited members, then the report, startup tasks and app settings fields are assigned from
 * their providers. Nothing is cached: each injectMembers call asks all three providers again. The
 * static create method only forwards its arguments to the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills a FunctionsFragment: the entities fragment members, then its own.
 */
public final class FunctionsFragmentFactory implements MembersInjector<FunctionsFragment> {
  /**
   * Typed exactly to BaseEntitiesFragment of FunctionTemplate. FunctionsFragment extends that
   * parameterization, so the fragment can be passed straight to it.
   */
  private final MembersInjector<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector;

  private final Provider<Report> reportProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The asserts run only when assertions are enabled. Without them a null argument is stored and
   * fails at the first injectMembers call instead of here.
   */
  public FunctionsFragmentFactory(MembersInjector<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector, Provider<Report> reportProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppSettings> appSettingsProvider) {  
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
  public void injectMembers(FunctionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, so the three fields below are set after, and on top of,
    // anything the base injector assigns.
    supertypeInjector.injectMembers(instance);
    instance.report = reportProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    // Fields are assigned in declaration order; each get() happens at injection time.
    instance.appSettings = appSettingsProvider.get();
  }

  public static MembersInjector<FunctionsFragment> create(MembersInjector<BaseEntitiesFragment<FunctionTemplate>> supertypeInjector, Provider<Report> reportProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppSettings> appSettingsProvider) {  
    return new FunctionsFragmentFactory(supertypeInjector, reportProvider, startupTasksProvider, appSettingsProvider);
  }
}
