/*
 * Dagger factory for Cache: get builds a new Cache from one database and one store taken from the
 * providers, then runs the members injector on it. Each call returns a fresh object.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Cache: constructs it over the database and store, then fills its fields.
 */
public final class CacheFactory implements Factory<Cache> {
  private final MembersInjector<Cache> membersInjector;

  private final Provider<Database> databaseProvider;

  private final Provider<Store> storeProvider;

  public CacheFactory(MembersInjector<Cache> membersInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public Cache get() {  
    Cache instance = new Cache(databaseProvider.get(), storeProvider.get());
    // Fields are injected only after the constructor, so the constructor cannot use them; if the
    // injector fails, no Cache is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Cache> create(MembersInjector<Cache> membersInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider) {  
    return new CacheFactory(membersInjector, databaseProvider, storeProvider);
  }
}
