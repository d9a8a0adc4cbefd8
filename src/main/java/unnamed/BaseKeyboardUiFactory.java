/*
 * Member injector for BaseKeyboardUi: injectMembers takes one value from each of six providers and
 * stores it in the matching public field. The keyboard object is built elsewhere with its
 * Application and is only filled here afterwards, so its injected fields are null until this has
 * run. It calls no supertype injector, because BaseKeyboardUi declares no superclass.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the members both keyboards share.
 */
public final class BaseKeyboardUiFactory implements MembersInjector<BaseKeyboardUi> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<AppServices> launcherProvider;

  private final Provider<ProductCatalog> productCatalogProvider;

  public BaseKeyboardUiFactory(Provider<SharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider, Provider<Initializer> initializerProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppServices> launcherProvider, Provider<ProductCatalog> productCatalogProvider) {  
    // With assertions off, a null provider is kept here and fails only at get() inside
    // injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert productCatalogProvider != null;
    this.productCatalogProvider = productCatalogProvider;
  }

  @Override
  public void injectMembers(BaseKeyboardUi instance) {  
    // Rejecting null first means no provider is asked when there is nothing to fill.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if one get() throws, the fields before it stay set
    // and the rest keep their old values.
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.initializer = initializerProvider.get();
    instance.startupTasks = startupTasksProvider.get();
    instance.launcher = launcherProvider.get();
    instance.productCatalog = productCatalogProvider.get();
  }

  public static MembersInjector<BaseKeyboardUi> create(Provider<SharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider, Provider<Initializer> initializerProvider, Provider<StartupTasks> startupTasksProvider, Provider<AppServices> launcherProvider, Provider<ProductCatalog> productCatalogProvider) {  
    return new BaseKeyboardUiFactory(preferencesProvider, analyticsProvider, initializerProvider, startupTasksProvider, launcherProvider, productCatalogProvider);
  }
}
