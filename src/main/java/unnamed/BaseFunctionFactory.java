package unnamed;

import android.graphics.Typeface;

import org.solovyev.android.calculator.functions.BaseFunctionFragment;

/**
 * Fills a function dialog: the dialog members, then its own.
 */
public final class BaseFunctionFactory implements gfj<BaseFunctionFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<Typeface> typefaceProvider;

  private final gfo<Report> reportProvider;

  private final gfo<Tracker> trackerProvider;

  public BaseFunctionFactory(gfj<BaseDialogFragment> supertypeInjector, gfo<StartupTasks> startupTasksProvider, gfo<Analytics> analyticsProvider, gfo<Typeface> typefaceProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert startupTasksProvider != null;
    this.startupTasksProvider = startupTasksProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
    assert reportProvider != null;
    this.reportProvider = reportProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void a(BaseFunctionFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.startupTasks = startupTasksProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.typeface = typefaceProvider.a();
    instance.report = reportProvider.a();
    instance.tracker = trackerProvider.a();
  }

  public static gfj<BaseFunctionFragment> create(gfj<BaseDialogFragment> supertypeInjector, gfo<StartupTasks> startupTasksProvider, gfo<Analytics> analyticsProvider, gfo<Typeface> typefaceProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider) {  
    return new BaseFunctionFactory(supertypeInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider);
  }
}
