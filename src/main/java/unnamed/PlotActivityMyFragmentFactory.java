package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.plot.PlotActivity;

/**
 * Fills the plot fragment: the BaseFragment members, then the event bus.
 */
public final class PlotActivityMyFragmentFactory implements gfj<PlotActivity.MyFragment> {
  private final gfj<BaseFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotActivityMyFragmentFactory(gfj<BaseFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void a(PlotActivity.MyFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static gfj<PlotActivity.MyFragment> create(gfj<BaseFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotActivityMyFragmentFactory(supertypeInjector, eventBusProvider);
  }
}
