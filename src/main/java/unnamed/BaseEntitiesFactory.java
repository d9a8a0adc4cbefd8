package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;

/**
 * Fills an entities list fragment: the BaseFragment members, then analytics.
 */
public final class BaseEntitiesFactory<T> implements gfj<BaseEntitiesFragment<T>> {
  private final gfj<BaseFragment> supertypeInjector;

  private final Provider<Analytics> analyticsProvider;

  public BaseEntitiesFactory(gfj<BaseFragment> supertypeInjector, Provider<Analytics> analyticsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void a(BaseEntitiesFragment<T> instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.analytics = analyticsProvider.get();
  }

  public static <T> gfj<BaseEntitiesFragment<T>> create(gfj<BaseFragment> supertypeInjector, Provider<Analytics> analyticsProvider) {  
    return new BaseEntitiesFactory<>(supertypeInjector, analyticsProvider);
  }
}
