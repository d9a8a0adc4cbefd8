package unnamed;

import android.graphics.Typeface;

import org.solovyev.android.calculator.variables.EditVariableFragment;

/**
 * Fills an EditVariableFragment: the dialog members, then its own.
 */
public final class EditVariableFactory implements gfj<EditVariableFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final gfo<StartupTasks> startupTasksProvider;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<Typeface> typefaceProvider;

  private final gfo<Report> reportProvider;

  private final gfo<Tracker> trackerProvider;

  private final gfo<Logger> loggerProvider;

  private final gfo<CalculatorProvider> calculatorHolderProvider;

  public EditVariableFactory(gfj<BaseDialogFragment> supertypeInjector, gfo<StartupTasks> startupTasksProvider, gfo<Analytics> analyticsProvider, gfo<Typeface> typefaceProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider, gfo<Logger> loggerProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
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
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
  }

  @Override
  public void a(EditVariableFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.startupTasks = startupTasksProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.typeface = typefaceProvider.a();
    instance.report = reportProvider.a();
    instance.tracker = trackerProvider.a();
    instance.logger = loggerProvider.a();
    instance.calculatorHolder = calculatorHolderProvider.a();
  }

  public static gfj<EditVariableFragment> create(gfj<BaseDialogFragment> supertypeInjector, gfo<StartupTasks> startupTasksProvider, gfo<Analytics> analyticsProvider, gfo<Typeface> typefaceProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider, gfo<Logger> loggerProvider, gfo<CalculatorProvider> calculatorHolderProvider) {  
    return new EditVariableFactory(supertypeInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider, loggerProvider, calculatorHolderProvider);
  }
}
