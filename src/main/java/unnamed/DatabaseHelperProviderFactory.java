package unnamed;

/**
 * Supplies DatabaseHelper through constructor injection of AppSettings followed by field injection
 * through the given injector.
 */
public final class DatabaseHelperProviderFactory implements gfl<DatabaseHelper> {
  private final gfj<DatabaseHelper> membersInjector;

  private final gfo<AppSettings> appSettingsProvider;

  @Override
  public DatabaseHelper a() {  
    return get();
  }

  public DatabaseHelperProviderFactory(gfj<DatabaseHelper> membersInjector, gfo<AppSettings> appSettingsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  // Creates a new instance and injects its members.
  public DatabaseHelper get() {  
    // The constructor runs before field injection. Inside it only AppSettings is available, and
    // the fields the injector sets are still unset.
    DatabaseHelper instance = new DatabaseHelper(appSettingsProvider.a());
    // The instance is returned only after its fields are filled, so callers never see it
    // half-injected.
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<DatabaseHelper> create(gfj<DatabaseHelper> membersInjector, gfo<AppSettings> appSettingsProvider) {  
    return new DatabaseHelperProviderFactory(membersInjector, appSettingsProvider);
  }
}
