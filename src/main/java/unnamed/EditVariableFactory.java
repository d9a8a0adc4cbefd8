/*
 * Member injector for EditVariableFragment. After the BaseDialogFragment injector fills the
 * inherited fields, seven fields are set from their providers in declaration order, with each
 * value fetched again on every injectMembers call. All eight collaborators are fixed at
 * construction.
 */
package unnamed;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.variables.EditVariableFragment;

/**
 * Fills an EditVariableFragment: the dialog members, then its own.
 */
public final class EditVariableFactory implements MembersInjector<EditVariableFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<Report> reportProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  /**
   * Each parameter is asserted non-null and then stored. With assertions disabled the checks do
   * nothing, so a null provider fails only when injectMembers calls get on it.
   */
  public EditVariableFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<StartupTasks> startupTasksProvider, Provider<Analytics> analyticsProvider, Provider<Typeface> typefaceProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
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
  public void injectMembers(EditVariableFragment instance) {  
    // A null fragment throws before any provider is touched, so no provider is asked for a value
    // on its behalf.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so inherited dialog members are in place before these
    // fields. If a provider throws partway through, the fields set before it keep their values and
    // the later ones stay unset.
    supertypeInjector.injectMembers(instance);
    instance.startupTasks = startupTasksProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.report = reportProvider.get();
    instance.tracker = trackerProvider.get();
    instance.logger = loggerProvider.get();
    // Takes whatever CalculatorProvider the provider returns at this call; this class keeps no
    // copy.
    instance.calculatorHolder = calculatorHolderProvider.get();
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<EditVariableFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<StartupTasks> startupTasksProvider, Provider<Analytics> analyticsProvider, Provider<Typeface> typefaceProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider, Provider<CalculatorProvider> calculatorHolderProvider) {  
    return new EditVariableFactory(supertypeInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider, loggerProvider, calculatorHolderProvider);
  }
}
