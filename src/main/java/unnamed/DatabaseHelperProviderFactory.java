/*
 * Each get call makes a separate DatabaseHelper and fetches the settings from the provider at that
 * moment. Whether instances share collaborators is decided by the providers, not here.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies DatabaseHelper through constructor injection of AppSettings followed by field injection
 * through the given injector.
 */
public final class DatabaseHelperProviderFactory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> membersInjector;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The asserts only run with -ea. Without it a null argument surfaces as a NullPointerException
   * on the first get.
   */
  public DatabaseHelperProviderFactory(MembersInjector<DatabaseHelper> membersInjector, Provider<AppSettings> appSettingsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  // Creates a new instance and injects its members.
  public DatabaseHelper get() {  
    // The constructor runs before field injection. Inside it only AppSettings is available, and
    // the fields the injector sets are still unset.
    DatabaseHelper instance = new DatabaseHelper(appSettingsProvider.get());
    // The instance is returned only after its fields are filled, so callers never see it
    // half-injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static Factory<DatabaseHelper> create(MembersInjector<DatabaseHelper> membersInjector, Provider<AppSettings> appSettingsProvider) {  
    return new DatabaseHelperProviderFactory(membersInjector, appSettingsProvider);
  }
}
