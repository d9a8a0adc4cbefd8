/*
 * Dagger members injector for an existing PlotDimensionsFragment. A null instance is rejected with
 * a NullPointerException. The BaseDialogFragment injector then fills the inherited members, and
 * only after that is eventBus taken from its provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.plot.PlotDimensionsFragment;

/**
 * Fills a PlotDimensionsFragment: the dialog members, then the event bus.
 */
public final class PlotDimensionsFragmentFactory implements MembersInjector<PlotDimensionsFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotDimensionsFragmentFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(PlotDimensionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whether fragments share one bus depends on how
    // that provider is bound.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<PlotDimensionsFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotDimensionsFragmentFactory(supertypeInjector, eventBusProvider);
  }
}
