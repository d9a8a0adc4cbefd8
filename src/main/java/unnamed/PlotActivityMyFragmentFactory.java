/*
 * Dagger members injector for the plot screen's fragment. injectMembers rejects null, runs the
 * BaseFragment injector on the instance, and then sets eventBus from its provider. Running the
 * supertype injector first puts inherited members in place before the fragment's own field is set.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.plot.PlotActivity;

/**
 * Fills the plot fragment: the BaseFragment members, then the event bus.
 */
public final class PlotActivityMyFragmentFactory implements MembersInjector<PlotActivity.MyFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  public PlotActivityMyFragmentFactory(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(PlotActivity.MyFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment goes in as a BaseFragment, so this call fills only the inherited members.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<PlotActivity.MyFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus> eventBusProvider) {  
    return new PlotActivityMyFragmentFactory(supertypeInjector, eventBusProvider);
  }
}
