package unnamed;

/**
 * Supplies Cache: constructs it over the database and store, then fills its fields.
 */
public final class CacheFactory implements gfl<Cache> {
  private final gfj<Cache> membersInjector;

  private final gfo<Database> databaseProvider;

  private final gfo<Store> storeProvider;

  @Override
  public Cache a() {  
    return get();
  }

  public CacheFactory(gfj<Cache> membersInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public Cache get() {  
    Cache instance = new Cache(databaseProvider.a(), storeProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<Cache> create(gfj<Cache> membersInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider) {  
    return new CacheFactory(membersInjector, databaseProvider, storeProvider);
  }
}
