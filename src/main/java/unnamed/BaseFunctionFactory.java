/*
 * Injects a BaseFunctionFragment: the BaseDialogFragment members come first through the supertype
 * injector, then five fields of this type are set. The supertype injector is typed to
 * BaseDialogFragment exactly, so the fragment class must extend it. typeface is written after the
 * supertype injector has run, so this provider's value is what that field holds afterwards.
 */
package unnamed;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solovyev.android.calculator.functions.BaseFunctionFragment;

/**
 * Fills a function dialog: the dialog members, then its own.
 */
public final class BaseFunctionFactory implements MembersInjector<BaseFunctionFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<Report> reportProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * All six arguments are stored as given; the assertions check them only when assertions are
   * enabled.
   */
  public BaseFunctionFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<StartupTasks> startupTasksProvider, Provider<Analytics> analyticsProvider, Provider<Typeface> typefaceProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider) {  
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
  public void injectMembers(BaseFunctionFragment instance) {  
    // The null check comes first, so no provider runs for a null fragment.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When this is a BaseDialogFragmentFactory, preferences and typeface are set here, before the
    // function's own fields.
    supertypeInjector.injectMembers(instance);
    instance.startupTasks = startupTasksProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.report = reportProvider.get();
    // tracker is fetched last; if its provider throws, every field above is already set.
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<BaseFunctionFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<StartupTasks> startupTasksProvider, Provider<Analytics> analyticsProvider, Provider<Typeface> typefaceProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider) {  
    return new BaseFunctionFactory(supertypeInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider);
  }
}
