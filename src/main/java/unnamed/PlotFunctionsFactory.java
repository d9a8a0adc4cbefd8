package unnamed;

import android.graphics.Typeface;

import javax.inject.Provider;

import org.solovyev.android.calculator.plot.PlotFunctionsFragment;

/**
 * Fills a PlotFunctionsFragment: the dialog members, then its own.
 */
public final class PlotFunctionsFactory implements gfj<PlotFunctionsFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Typeface> typefaceProvider;

  public PlotFunctionsFactory(gfj<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider, Provider<Typeface> typefaceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(PlotFunctionsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.eventBus = eventBusProvider.get();
    instance.typeface = typefaceProvider.get();
  }

  public static gfj<PlotFunctionsFragment> create(gfj<BaseDialogFragment> supertypeInjector, Provider<EventBus> eventBusProvider, Provider<Typeface> typefaceProvider) {  
    return new PlotFunctionsFactory(supertypeInjector, eventBusProvider, typefaceProvider);
  }
}
