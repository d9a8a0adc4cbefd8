/*
 * Member injector for CalculatorProvider: injectMembers copies one value from each of seven
 * providers into the matching public field. It only fills fields. CalculatorHolderProviderFactory
 * constructs the object with its clock and then calls this injector, so the fields are null while
 * the constructor runs. No supertype injector is involved because CalculatorProvider declares no
 * superclass.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a CalculatorProvider with its preferences and the four entity reporters.
 */
public final class CalculatorHolderFactory implements MembersInjector<CalculatorProvider> {
  /**
   * Seven providers, one per public field of CalculatorProvider; adding a field there needs a
   * provider, a constructor parameter and an assignment here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Notifier> notifierProvider;

  private final Provider<Report> reportProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ConverterView> converterViewProvider;

  private final Provider<ConverterRates> converterRatesProvider;

  public CalculatorHolderFactory(Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Notifier> notifierProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider, Provider<ConverterView> converterViewProvider, Provider<ConverterRates> converterRatesProvider) {  
    // Assertions only; with them off, a null provider shows up as a NullPointerException at
    // injection time.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert reportProvider != null;
    this.reportProvider = reportProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert converterViewProvider != null;
    this.converterViewProvider = converterViewProvider;
    assert converterRatesProvider != null;
    this.converterRatesProvider = converterRatesProvider;
  }

  @Override
  public void injectMembers(CalculatorProvider instance) {  
    // Null is refused before any provider runs.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in field order; a throwing get() leaves the earlier fields set and the later ones
    // untouched.
    instance.preferences = preferencesProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.notifier = notifierProvider.get();
    instance.report = reportProvider.get();
    instance.tracker = trackerProvider.get();
    instance.converterView = converterViewProvider.get();
    instance.converterRates = converterRatesProvider.get();
  }

  /**
   * Shortcut that returns the interface type.
   */
  public static MembersInjector<CalculatorProvider> create(Provider<SharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider, Provider<Notifier> notifierProvider, Provider<Report> reportProvider, Provider<Tracker> trackerProvider, Provider<ConverterView> converterViewProvider, Provider<ConverterRates> converterRatesProvider) {  
    return new CalculatorHolderFactory(preferencesProvider, appSettingsProvider, notifierProvider, reportProvider, trackerProvider, converterViewProvider, converterRatesProvider);
  }
}
