/*
 * Dagger members injector for PlotFunctionsFragment. After a null check it runs the
 * BaseDialogFragment injector, then assigns eventBus and typeface, each from its own provider on
 * every call.
 */
package unnamed;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.plot.PlotFunctionsFragment;

/**
 * Fills a PlotFunctionsFragment: the dialog members, then its own.
 */
public final class PlotFunctionsFactory implements MembersInjector<PlotFunctionsFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Typeface> typefaceProvider;

  public PlotFunctionsFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(PlotFunctionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited dialog members come first, so the two own fields are set on an object whose
    // base part is already injected.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    // The typeface is requested at injection time, so the fragment gets whatever that binding
    // yields at that moment.
    instance.typeface = typefaceProvider.get();
  }

  public static MembersInjector<PlotFunctionsFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider, Provider<Typeface> typefaceProvider) {  
    return new PlotFunctionsFactory(supertypeInjector, eventBusProvider, typefaceProvider);
  }
}
