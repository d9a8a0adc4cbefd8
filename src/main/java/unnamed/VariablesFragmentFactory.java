/*
 * Injects a VariablesFragment by first running the injector for BaseEntitiesFragment of Variable,
 * then setting the tracker, startup tasks and settings from their providers. Each provider is
 * asked once per call. If the startup tasks provider is StartupTasksProviderFactory, each
 * injection constructs a new StartupTasks.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills a VariablesFragment: the entities fragment members, then its own.
 */
public final class VariablesFragmentFactory implements MembersInjector<VariablesFragment> {
  private final MembersInjector<BaseEntitiesFragment<Variable>> supertypeInjector;

  private final Provider<Tracker> trackerProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public VariablesFragmentFactory(MembersInjector<BaseEntitiesFragment<Variable>> supertypeInjector, Provider<Tracker> trackerProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppSettings> appSettingsProvider) {  
    // These null checks run only when assertions are enabled.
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
  public void injectMembers(VariablesFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own. A failure in the supertype injector
    // leaves all three of this class's fields untouched.
    supertypeInjector.injectMembers(instance);
    instance.tracker = trackerProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  public static MembersInjector<VariablesFragment> create(MembersInjector<BaseEntitiesFragment<Variable>> supertypeInjector, Provider<Tracker> trackerProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppSettings> appSettingsProvider) {  
    return new VariablesFragmentFactory(supertypeInjector, trackerProvider, startupTasksProvider, appSettingsProvider);
  }
}
