package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import org.solovyev.android.calculator.plot.PlotEditFunctionFragment;

/**
 * Fills a PlotEditFunctionFragment: the function dialog members, then the event bus.
 */
public final class PlotEditFunctionFactory implements gfj<PlotEditFunctionFragment> {
  private final gfj<BaseFunctionFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotEditFunctionFactory(gfj<BaseFunctionFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void a(PlotEditFunctionFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static gfj<PlotEditFunctionFragment> create(gfj<BaseFunctionFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotEditFunctionFactory(supertypeInjector, eventBusProvider);
  }
}
