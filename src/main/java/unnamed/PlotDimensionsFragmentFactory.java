package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.plot.PlotDimensionsFragment;

/**
 * Fills a PlotDimensionsFragment: the dialog members, then the event bus.
 */
public final class PlotDimensionsFragmentFactory implements gfj<PlotDimensionsFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotDimensionsFragmentFactory(gfj<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void a(PlotDimensionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static gfj<PlotDimensionsFragment> create(gfj<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotDimensionsFragmentFactory(supertypeInjector, eventBusProvider);
  }
}
