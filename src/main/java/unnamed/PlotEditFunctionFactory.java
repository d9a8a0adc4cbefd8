/*
 * Dagger members injector for PlotEditFunctionFragment. It delegates the inherited part to the
 * BaseFunctionFragment injector and then sets eventBus, so the supertype's members are complete
 * before the subclass field. A null fragment fails with NullPointerException before either step
 * runs.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import org.solovyev.android.calculator.plot.PlotEditFunctionFragment;

/**
 * Fills a PlotEditFunctionFragment: the function dialog members, then the event bus.
 */
public final class PlotEditFunctionFactory implements MembersInjector<PlotEditFunctionFragment> {
  /**
   * Fills the members that belong to BaseFunctionFragment; the fragment's own eventBus is set
   * separately afterwards.
   */
  private final MembersInjector<BaseFunctionFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotEditFunctionFactory(MembersInjector<BaseFunctionFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(PlotEditFunctionFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<PlotEditFunctionFragment> create(MembersInjector<BaseFunctionFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotEditFunctionFactory(supertypeInjector, eventBusProvider);
  }
}
