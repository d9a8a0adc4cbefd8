/*
 * A generic injector for BaseEntitiesFragment of any element type T: it delegates to a
 * BaseFragment injector and then sets analytics. The supertype injector is typed to BaseFragment
 * exactly, so the fragment type must extend BaseFragment for the delegation to compile.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills an entities list fragment: the BaseFragment members, then analytics.
 */
public final class BaseEntitiesFactory<T> implements MembersInjector<BaseEntitiesFragment<T>> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<Analytics> analyticsProvider;

  public BaseEntitiesFactory(MembersInjector<BaseFragment> supertypeInjector, Provider<Analytics> analyticsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseEntitiesFragment<T> instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider again for each injection, so whether fragments share one Analytics depends
    // on that provider.
    instance.analytics = analyticsProvider.get();
  }

  public static <T> MembersInjector<BaseEntitiesFragment<T>> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Analytics> analyticsProvider) {  
    return new BaseEntitiesFactory<>(supertypeInjector, analyticsProvider);
  }
}
