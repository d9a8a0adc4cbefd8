package unnamed;

import android.content.SharedPreferences;

/**
 * Fills a CalculatorProvider with its preferences and the four entity reporters.
 */
public final class CalculatorHolderFactory implements gfj<CalculatorProvider> {
  private final gfo<SharedPreferences> preferencesProvider;

  private final gfo<AppSettings> appSettingsProvider;

  private final gfo<Notifier> notifierProvider;

  private final gfo<Report> reportProvider;

  private final gfo<Tracker> trackerProvider;

  private final gfo<ConverterView> converterViewProvider;

  private final gfo<ConverterRates> converterRatesProvider;

  public CalculatorHolderFactory(gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Notifier> notifierProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider, gfo<ConverterView> converterViewProvider, gfo<ConverterRates> converterRatesProvider) {  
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
  public void a(CalculatorProvider instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.a();
    instance.appSettings = appSettingsProvider.a();
    instance.notifier = notifierProvider.a();
    instance.report = reportProvider.a();
    instance.tracker = trackerProvider.a();
    instance.converterView = converterViewProvider.a();
    instance.converterRates = converterRatesProvider.a();
  }

  public static gfj<CalculatorProvider> create(gfo<SharedPreferences> preferencesProvider, gfo<AppSettings> appSettingsProvider, gfo<Notifier> notifierProvider, gfo<Report> reportProvider, gfo<Tracker> trackerProvider, gfo<ConverterView> converterViewProvider, gfo<ConverterRates> converterRatesProvider) {  
    return new CalculatorHolderFactory(preferencesProvider, appSettingsProvider, notifierProvider, reportProvider, trackerProvider, converterViewProvider, converterRatesProvider);
  }
}
