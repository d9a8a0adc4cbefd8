/*
 * Builds the app's dependency graph from one AppModule and performs member injection for
 * activities, fragments, services, views, widgets and the Application. Builder.build rejects a
 * missing module and calls the private constructor. The constructor runs initialize once.
 * initialize wires providers and members injectors in dependency order, and each factory receives
 * the provider fields assigned before it. Most providers are wrapped in ScopedProvider, so every
 * injector holding one of them shares a single instance per component. Each public inject overload
 * hands its target to one prebuilt injector.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;

import com.talretra.system.information.common.Application;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.CalculatorActivity;
import org.solovyev.android.calculator.DisplayFragment;
import org.solovyev.android.calculator.EditorFragment;
import org.solovyev.android.calculator.WidgetReceiver;
import org.solovyev.android.calculator.ads.AdUi;
import org.solovyev.android.calculator.converter.ConverterFragment;
import org.solovyev.android.calculator.entities.BaseEntitiesFragment;
import org.solovyev.android.calculator.errors.FixableErrorsActivity;
import org.solovyev.android.calculator.floating.FloatingCalculatorService;
import org.solovyev.android.calculator.floating.FloatingCalculatorView;
import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import org.solovyev.android.calculator.history.BaseHistoryFragment;
import org.solovyev.android.calculator.history.EditHistoryFragment;
import org.solovyev.android.calculator.history.HistoryActivity;
import org.solovyev.android.calculator.keyboard.KeyboardUi;
import org.solovyev.android.calculator.keyboard.PartialKeyboardUi;
import org.solovyev.android.calculator.plot.PlotActivity;
import org.solovyev.android.calculator.plot.PlotDimensionsFragment;
import org.solovyev.android.calculator.plot.PlotEditFunctionFragment;
import org.solovyev.android.calculator.plot.PlotFunctionsFragment;
import org.solovyev.android.calculator.preferences.PreferencesActivity;
import org.solovyev.android.calculator.preferences.PurchaseDialogActivity;
import org.solovyev.android.calculator.variables.EditVariableFragment;
import org.solovyev.android.calculator.view.Tabs;
import org.solovyev.android.calculator.widget.CalculatorWidget;
import org.solovyev.android.calculator.wizard.WizardActivity;

/**
 * Implements AppInjector. Every field below is assigned once, in initialize, and nothing here
 * reassigns it, so the graph stays fixed for the life of the component.
 */
public final class DaggerCalculatorComponent implements AppInjector {
  /**
   * Scoped, so FileFactory, ProductCatalogProviderFactory and the Application injector all share
   * the one Executor it yields.
   */
  private Provider<Executor> ioExecutorProvider;

  /**
   * Scoped Handler passed to the background executor, AppSettings, all three reporter injectors,
   * notification helper, ads manager, product catalog, data loader, Application and AdUi
   * factories.
   */
  private Provider<Handler> handlerProvider;

  private Provider<Executor> backgroundExecutorProvider;

  private Provider<AppSettings> appSettingsProvider;

  /**
   * One of four SharedPreferences providers, each from its own AppModule factory. This is the one
   * most injectors receive, including the preferencesProvider slot of
   * DisplayFragmentMembersInjector.
   */
  private Provider<SharedPreferences> defaultPreferencesProvider;

  private Provider<Notifier> notifierProvider;

  private Provider<android.app.Application> applicationProvider;

  private MembersInjector<Dispatcher> dispatcherMembersInjector;

  private Provider<Dispatcher> dispatcherProvider;

  private Provider<Executor> mainExecutorProvider;

  private Provider<File> fileProvider;

  private MembersInjector<Reporter<FunctionTemplate>> functionReporterMembersInjector;

  private MembersInjector<Report> reportMembersInjector;

  /**
   * Scoped Clock given to the Report, Tracker, ConverterView, ConverterRates and
   * CalculatorProvider provider factories and to the preferences fragment injector.
   */
  private Provider<Clock> clockProvider;

  private Provider<Report> reportProvider;

  private MembersInjector<Reporter<Variable>> variableReporterMembersInjector;

  private MembersInjector<Tracker> trackerMembersInjector;

  private Provider<Tracker> trackerProvider;

  private MembersInjector<Reporter<Constant>> constantReporterMembersInjector;

  private MembersInjector<ConverterView> converterViewMembersInjector;

  private Provider<ConverterView> converterViewProvider;

  private MembersInjector<ConverterRates> converterRatesMembersInjector;

  private Provider<ConverterRates> converterRatesProvider;

  private MembersInjector<CalculatorProvider> calculatorProviderMembersInjector;

  /**
   * Yields CalculatorProvider. It is distinct from calculatorProvider further down, which yields
   * Calculator straight from AppModule.
   */
  private Provider<CalculatorProvider> calculatorProviderProvider;

  private MembersInjector<Initializer> initializerMembersInjector;

  private Provider<Initializer> initializerProvider;

  private Provider<ThemeHelper> themeHelperProvider;

  private MembersInjector<NotificationHelper> notificationHelperMembersInjector;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<ThemeApplier> themeApplierProvider;

  private MembersInjector<DatabaseHelper> databaseHelperMembersInjector;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private MembersInjector<Logger> loggerMembersInjector;

  private Provider<Logger> loggerProvider;

  private MembersInjector<StartupTasks> startupTasksMembersInjector;

  private Provider<StartupTasks> startupTasksProvider;

  private MembersInjector<AdsManager> adsManagerMembersInjector;

  private Provider<AdsManager> adsManagerProvider;

  private MembersInjector<ProductCatalog> productCatalogMembersInjector;

  private Provider<ProductCatalog> productCatalogProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Injects AppServices. The instance from launcherProvider goes to the Application, analytics,
   * base keyboard UI, calculator activity, display fragment and preferences fragment injectors.
   */
  private MembersInjector<AppServices> launcherMembersInjector;

  private Provider<AppServices> launcherProvider;

  private MembersInjector<Analytics> analyticsMembersInjector;

  private Provider<Analytics> analyticsProvider;

  private Provider<DataLoader> dataLoaderProvider;

  private MembersInjector<Application> applicationMembersInjector;

  private Provider<Database> databaseProvider;

  private Provider<Store> storeProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AdUi> adUiProvider;

  private Provider<Typeface> typefaceProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<EditorFragment> editorFragmentMembersInjector;

  private MembersInjector<FloatingCalculatorService> floatingCalculatorServiceMembersInjector;

  private MembersInjector<BaseHistoryFragment> baseHistoryFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private MembersInjector<PlotFunctionsFragment> plotFunctionsFragmentMembersInjector;

  private MembersInjector<ThemedDialogFragment> themedDialogFragmentMembersInjector;

  private MembersInjector<BaseFunctionFragment> baseFunctionFragmentMembersInjector;

  private MembersInjector<PlotEditFunctionFragment> plotEditFunctionFragmentMembersInjector;

  private MembersInjector<EditVariableFragment> editVariableFragmentMembersInjector;

  private MembersInjector<EditHistoryFragment> editHistoryFragmentMembersInjector;

  private MembersInjector<BaseEntitiesFragment<FunctionTemplate>> functionEntitiesFragmentMembersInjector;

  private MembersInjector<FunctionsFragment> functionsFragmentMembersInjector;

  private MembersInjector<BaseEntitiesFragment<Variable>> variableEntitiesFragmentMembersInjector;

  private MembersInjector<VariablesFragment> variablesFragmentMembersInjector;

  private MembersInjector<BaseEntitiesFragment<Constant>> constantEntitiesFragmentMembersInjector;

  private MembersInjector<ConstantsFragment> constantsFragmentMembersInjector;

  /**
   * Read only by the converter fragment and sync helper injectors.
   */
  private Provider<SharedPreferences> themePreferencesProvider;

  private MembersInjector<ConverterFragment> converterFragmentMembersInjector;

  /**
   * Calculator from AppModule, used by the base activity, preferences activity, wizard activity
   * and preferences fragment injectors.
   */
  private Provider<Calculator> calculatorProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseKeyboardUi> baseKeyboardUiMembersInjector;

  private MembersInjector<PartialKeyboardUi> partialKeyboardUiMembersInjector;

  /**
   * Consumed both by the calculator activity injector and by the full KeyboardUi injector.
   */
  private Provider<PartialKeyboardUi> partialKeyboardUiProvider;

  private Provider<Config> configProvider;

  private MembersInjector<SyncHelper> syncHelperMembersInjector;

  private Provider<SyncHelper> syncHelperProvider;

  private MembersInjector<CalculatorActivity> calculatorActivityMembersInjector;

  private MembersInjector<FixableErrorsActivity> fixableErrorsActivityMembersInjector;

  private MembersInjector<WidgetReceiver> widgetReceiverMembersInjector;

  private MembersInjector<DisplayFragment> displayFragmentMembersInjector;

  private MembersInjector<KeyboardUi> keyboardUiMembersInjector;

  private Provider<KeyboardUi> keyboardUiProvider;

  private MembersInjector<KeyboardFragment> keyboardFragmentMembersInjector;

  private Provider<KeyboardTheme> keyboardThemeProvider;

  private MembersInjector<PurchaseDialogActivity> purchaseDialogActivityMembersInjector;

  private MembersInjector<PreferencesActivity> preferencesActivityMembersInjector;

  /**
   * Read only by the floating calculator view injector.
   */
  private Provider<SharedPreferences> preferencesProvider;

  private MembersInjector<FloatingCalculatorView> floatingCalculatorViewMembersInjector;

  private MembersInjector<WizardFragment> wizardFragmentMembersInjector;

  private MembersInjector<WizardStepFragment> wizardStepFragmentMembersInjector;

  private MembersInjector<PlotActivity.MyFragment> plotFragmentMembersInjector;

  private MembersInjector<PlotDimensionsFragment> plotDimensionsFragmentMembersInjector;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  /**
   * Read only by the Tabs injector.
   */
  private Provider<SharedPreferences> secondaryPreferencesProvider;

  private MembersInjector<Tabs> tabsMembersInjector;

  private MembersInjector<CalculatorWidget> calculatorWidgetMembersInjector;

  private MembersInjector<WizardActivity> wizardActivityMembersInjector;

  /**
   * Read only by the preferences fragment injector.
   */
  private Provider<Theme> themeProvider;

  private MembersInjector<PreferencesFragment> preferencesFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppModule. The assert runs only when assertions are enabled.
   */
  private DaggerCalculatorComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each build() on the returned Builder creates a separate component with its own providers. Two
   * builds therefore give two instances behind every ScopedProvider.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * A factory receives the provider fields as they stand at the moment it is called. Moving a line
   * above the line that assigns a provider it uses would pass null. For example,
   * backgroundExecutorProvider needs handlerProvider, so handler is assigned on the line before
   * it. ScopedProvider calls its wrapped factory only on the first get() and caches that result
   * for later calls.
   */
  private void initialize(final Builder builder) {  
    this.ioExecutorProvider = ScopedProvider.create(IoExecutorFactory.create(builder.appModule));
    this.handlerProvider = ScopedProvider.create(HandlerFactory.create(builder.appModule));
    this.backgroundExecutorProvider = ScopedProvider.create(BackgroundExecutorFactory.create(builder.appModule, handlerProvider));
    this.appSettingsProvider = ScopedProvider.create(AppSettingsFactory.create(builder.appModule, handlerProvider));
    this.defaultPreferencesProvider = ScopedProvider.create(DefaultPreferencesFactory.create(builder.appModule));
    this.notifierProvider = ScopedProvider.create(NotifierFactory.create(builder.appModule));
    this.applicationProvider = ScopedProvider.create(ApplicationProvider.create(builder.appModule));
    // The Dispatcher injector takes notifierProvider, so notifier must already be assigned.
    // dispatcherProvider then wraps this injector.
    this.dispatcherMembersInjector = EventDispatcherFactory.create(notifierProvider);
    this.dispatcherProvider = ScopedProvider.create(DispatcherProvider.create(dispatcherMembersInjector));
    this.mainExecutorProvider = ScopedProvider.create(MainExecutorFactory.create(builder.appModule));
    // Depends on ioExecutorProvider from the first line of this method.
    this.fileProvider = ScopedProvider.create(FileFactory.create(builder.appModule, ioExecutorProvider));
    // This line and the two like it below pass identical arguments but create three separate
    // injectors. Each one feeds its own chain: reportProvider, trackerProvider, and the converter
    // view/rates pair.
    this.functionReporterMembersInjector = ReporterInjectorFactory.create(handlerProvider, defaultPreferencesProvider, applicationProvider, appSettingsProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, fileProvider);
    // delegatingTo accepts an injector for a supertype, so a Report receives exactly the fields
    // the Reporter<FunctionTemplate> injector sets, and no others.
    this.reportMembersInjector = MembersInjectors.delegatingTo(functionReporterMembersInjector);
    this.clockProvider = ScopedProvider.create(ClockFactory.create(builder.appModule));
    // The scoped Report from here is the one shared by the CalculatorProvider injector, the
    // function and variable editing injectors and the functions fragment injector.
    this.reportProvider = ScopedProvider.create(ReportProviderFactory.create(reportMembersInjector, clockProvider));
    this.variableReporterMembersInjector = ReporterInjectorFactory.create(handlerProvider, defaultPreferencesProvider, applicationProvider, appSettingsProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, fileProvider);
    this.trackerMembersInjector = MembersInjectors.delegatingTo(variableReporterMembersInjector);
    // The scoped Tracker is shared by the CalculatorProvider, AppServices, function and variable
    // editing, and variables fragment injectors.
    this.trackerProvider = ScopedProvider.create(TrackerProviderFactory.create(trackerMembersInjector, clockProvider));
    this.constantReporterMembersInjector = ReporterInjectorFactory.create(handlerProvider, defaultPreferencesProvider, applicationProvider, appSettingsProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, fileProvider);
    this.converterViewMembersInjector = MembersInjectors.delegatingTo(constantReporterMembersInjector);
    this.converterViewProvider = ScopedProvider.create(ConverterViewProviderFactory.create(converterViewMembersInjector, clockProvider));
    // ConverterView and ConverterRates delegate to the same constant reporter injector, so both
    // get the same set of fields.
    this.converterRatesMembersInjector = MembersInjectors.delegatingTo(constantReporterMembersInjector);
    this.converterRatesProvider = ScopedProvider.create(ConverterRatesProviderFactory.create(converterRatesMembersInjector, clockProvider));
    // Needs all four providers built by the three reporter chains above, so it must stay after
    // them. Every later line that uses calculatorProviderProvider depends on that order.
    this.calculatorProviderMembersInjector = CalculatorHolderFactory.create(defaultPreferencesProvider, appSettingsProvider, notifierProvider, reportProvider, trackerProvider, converterViewProvider, converterRatesProvider);
    this.calculatorProviderProvider = ScopedProvider.create(CalculatorHolderProviderFactory.create(calculatorProviderMembersInjector, clockProvider));
    this.initializerMembersInjector = InitializerFactory.create(appSettingsProvider, calculatorProviderProvider);
    // The initializer receives calculatorProviderProvider twice: once through its injector and
    // once directly in the provider factory.
    this.initializerProvider = ScopedProvider.create(InitializerProviderFactory.create(initializerMembersInjector, applicationProvider, defaultPreferencesProvider, calculatorProviderProvider));
    this.themeHelperProvider = ScopedProvider.create(ThemeHelperFactory.create(applicationProvider));
    this.notificationHelperMembersInjector = NotificationHelperMembersInjectorFactory.create(applicationProvider, handlerProvider);
    this.notificationHelperProvider = ScopedProvider.create(NotificationHelperFactory.create(notificationHelperMembersInjector));
    this.themeApplierProvider = ScopedProvider.create(ThemeApplierFactory.create());
    this.databaseHelperMembersInjector = DatabaseHelperMembersInjector.create(applicationProvider, calculatorProviderProvider, themeHelperProvider, notificationHelperProvider, themeApplierProvider);
    // DatabaseHelper is produced by DatabaseHelperProviderFactory. It constructs the helper with
    // AppSettings and then fills the remaining fields through the injector from the previous line.
    this.databaseHelperProvider = ScopedProvider.create(DatabaseHelperProviderFactory.create(databaseHelperMembersInjector, appSettingsProvider));
    this.loggerMembersInjector = LoggerFactory.create(calculatorProviderProvider);
    this.loggerProvider = ScopedProvider.create(LoggerProviderFactory.create(loggerMembersInjector));
    this.startupTasksMembersInjector = StartupTasksFactory.create(initializerProvider, calculatorProviderProvider, loggerProvider);
    // The injector brings in initializer, calculator provider and logger. The factory adds default
    // preferences, settings and the main executor.
    this.startupTasksProvider = ScopedProvider.create(StartupTasksProviderFactory.create(startupTasksMembersInjector, defaultPreferencesProvider, appSettingsProvider, mainExecutorProvider));
    // Takes databaseHelperProvider, so it must come after the DatabaseHelper lines above.
    this.adsManagerMembersInjector = AdsManagerFactory.create(applicationProvider, appSettingsProvider, handlerProvider, defaultPreferencesProvider, initializerProvider, databaseHelperProvider, notifierProvider, dispatcherProvider, mainExecutorProvider, fileProvider);
    this.adsManagerProvider = ScopedProvider.create(AdsManagerProviderFactory.create(adsManagerMembersInjector));
    this.productCatalogMembersInjector = ProductCatalogFactory.create(notificationHelperProvider, loggerProvider, mainExecutorProvider, appSettingsProvider);
    this.productCatalogProvider = ScopedProvider.create(ProductCatalogProviderFactory.create(productCatalogMembersInjector, ioExecutorProvider, dispatcherProvider, fileProvider, handlerProvider));
    this.eventBusProvider = ScopedProvider.create(EventBusFactory.create(builder.appModule));
    this.launcherMembersInjector = AppServicesMembersInjector.create(applicationProvider, eventBusProvider, notifierProvider, databaseHelperProvider, trackerProvider, notificationHelperProvider);
    this.launcherProvider = ScopedProvider.create(AppServicesProvider.create(launcherMembersInjector));
    // Needs eight providers assigned above: initializer, database helper, ads manager, product
    // catalog, startup tasks, calculator provider, theme helper and launcher.
    this.analyticsMembersInjector = AnalyticsFactory.create(initializerProvider, databaseHelperProvider, adsManagerProvider, productCatalogProvider, startupTasksProvider, calculatorProviderProvider, themeHelperProvider, launcherProvider);
    this.analyticsProvider = ScopedProvider.create(AnalyticsProviderFactory.create(analyticsMembersInjector, defaultPreferencesProvider, appSettingsProvider));
    this.dataLoaderProvider = ScopedProvider.create(DataLoaderFactory.create(applicationProvider, defaultPreferencesProvider, appSettingsProvider, handlerProvider));
    // noOp fills the supertype slot, so nothing is injected for Application's parent type.
    // backgroundExecutorProvider and dataLoaderProvider are used nowhere but here.
    this.applicationMembersInjector = ApplicationInjector.create(MembersInjectors.noOp(), ioExecutorProvider, backgroundExecutorProvider, handlerProvider, initializerProvider, databaseHelperProvider, appSettingsProvider, startupTasksProvider, calculatorProviderProvider, analyticsProvider, adsManagerProvider, dataLoaderProvider, notifierProvider, launcherProvider);
    this.databaseProvider = ScopedProvider.create(DatabaseFactory.create(builder.appModule));
    this.storeProvider = ScopedProvider.create(StoreFactory.create(builder.appModule));
    // Built from the AppModule database and store providers, which the purchase dialog injector
    // also receives directly.
    this.cacheProvider = ScopedProvider.create(CacheFactory.create(MembersInjectors.noOp(), databaseProvider, storeProvider));
    // Stored straight from the factory, not wrapped in ScopedProvider.create as most providers here are. The
    // partial and full keyboard UI providers below follow the same pattern.
    this.adUiProvider = AdUiFactory.create(cacheProvider, handlerProvider);
    this.typefaceProvider = ScopedProvider.create(TypefaceFactory.create(builder.appModule));
    // Root of the fragment chain. The editor, history, the three entities, display, keyboard and
    // plot fragment injectors take it as their first argument. DisplayFragmentMembersInjector runs
    // it before setting its own fields.
    this.baseFragmentMembersInjector = BaseFragmentFactory.create(MembersInjectors.noOp(), adUiProvider, typefaceProvider);
    this.editorFragmentMembersInjector = EditorFragmentFactory.create(baseFragmentMembersInjector, initializerProvider);
    this.floatingCalculatorServiceMembersInjector = FloatingCalculatorServiceFactory.create(MembersInjectors.noOp(), appSettingsProvider, initializerProvider, databaseHelperProvider, defaultPreferencesProvider);
    this.baseHistoryFragmentMembersInjector = BaseHistoryFactory.create(baseFragmentMembersInjector, adsManagerProvider, initializerProvider, appSettingsProvider, typefaceProvider);
    // Root of the dialog chain used by the plot functions, themed, function, variable, history
    // edit, converter and plot dimensions injectors.
    this.baseDialogFragmentMembersInjector = BaseDialogFragmentFactory.create(MembersInjectors.noOp(), defaultPreferencesProvider, typefaceProvider);
    this.plotFunctionsFragmentMembersInjector = PlotFunctionsFactory.create(baseDialogFragmentMembersInjector, eventBusProvider, typefaceProvider);
    this.themedDialogFragmentMembersInjector = ThemedDialogFragmentFactory.create(baseDialogFragmentMembersInjector, themeApplierProvider);
    this.baseFunctionFragmentMembersInjector = BaseFunctionFactory.create(baseDialogFragmentMembersInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider);
    // Two levels deep: PlotEditFunction builds on BaseFunction, which builds on
    // BaseDialogFragment. eventBusProvider is the only extra provider it adds.
    this.plotEditFunctionFragmentMembersInjector = PlotEditFunctionFactory.create(baseFunctionFragmentMembersInjector, eventBusProvider);
    this.editVariableFragmentMembersInjector = EditVariableFactory.create(baseDialogFragmentMembersInjector, startupTasksProvider, analyticsProvider, typefaceProvider, reportProvider, trackerProvider, loggerProvider, calculatorProviderProvider);
    this.editHistoryFragmentMembersInjector = EditHistoryFactory.create(baseDialogFragmentMembersInjector, adsManagerProvider);
    // This line and the two like it below build three separate BaseEntitiesFactory injectors
    // from the same arguments, one each for functions, variables and constants.
    this.functionEntitiesFragmentMembersInjector = BaseEntitiesFactory.create(baseFragmentMembersInjector, analyticsProvider);
    // Each entities fragment pairs with one chain from above. Functions take reportProvider,
    // variables take trackerProvider, and constants take the converter view and rates providers.
    this.functionsFragmentMembersInjector = FunctionsFragmentFactory.create(functionEntitiesFragmentMembersInjector, reportProvider, startupTasksProvider, appSettingsProvider);
    this.variableEntitiesFragmentMembersInjector = BaseEntitiesFactory.create(baseFragmentMembersInjector, analyticsProvider);
    this.variablesFragmentMembersInjector = VariablesFragmentFactory.create(variableEntitiesFragmentMembersInjector, trackerProvider, startupTasksProvider, appSettingsProvider);
    this.constantEntitiesFragmentMembersInjector = BaseEntitiesFactory.create(baseFragmentMembersInjector, analyticsProvider);
    this.constantsFragmentMembersInjector = ConstantsFragmentFactory.create(constantEntitiesFragmentMembersInjector, converterViewProvider, converterRatesProvider);
    this.themePreferencesProvider = ScopedProvider.create(ThemePreferencesFactory.create(builder.appModule));
    this.converterFragmentMembersInjector = ConverterFragmentFactory.create(baseDialogFragmentMembersInjector, typefaceProvider, themeHelperProvider, analyticsProvider, themePreferencesProvider, initializerProvider);
    // Separate from calculatorProviderProvider, which is built inside this method rather than in
    // AppModule.
    this.calculatorProvider = ScopedProvider.create(CalculatorFactory.create(builder.appModule));
    // Parent injector for the calculator, preferences, history and wizard activity injectors.
    this.baseActivityMembersInjector = BaseActivityFactory.create(MembersInjectors.noOp(), defaultPreferencesProvider, calculatorProvider, initializerProvider, startupTasksProvider, typefaceProvider);
    this.baseKeyboardUiMembersInjector = BaseKeyboardUiFactory.create(defaultPreferencesProvider, analyticsProvider, initializerProvider, startupTasksProvider, launcherProvider, productCatalogProvider);
    // PartialKeyboardUi gets only the BaseKeyboardUi fields, because this injector delegates
    // without adding any of its own.
    this.partialKeyboardUiMembersInjector = MembersInjectors.delegatingTo(baseKeyboardUiMembersInjector);
    this.partialKeyboardUiProvider = PartialKeyboardUiProviderFactory.create(partialKeyboardUiMembersInjector, applicationProvider);
    // Used by the sync helper, wizard activity and preferences fragment injectors.
    this.configProvider = ScopedProvider.create(ConfigFactory.create(builder.appModule, applicationProvider));
    this.syncHelperMembersInjector = SyncHelperFactory.create(themePreferencesProvider, defaultPreferencesProvider, configProvider);
    this.syncHelperProvider = ScopedProvider.create(SyncHelperProviderFactory.create(syncHelperMembersInjector));
    this.calculatorActivityMembersInjector = CalculatorActivityFactory.create(baseActivityMembersInjector, analyticsProvider, partialKeyboardUiProvider, adsManagerProvider, launcherProvider, syncHelperProvider);
    this.fixableErrorsActivityMembersInjector = FixableErrorsActivityFactory.create(MembersInjectors.noOp(), defaultPreferencesProvider, themeApplierProvider);
    this.widgetReceiverMembersInjector = WidgetReceiverFactory.create(MembersInjectors.noOp(), analyticsProvider, adsManagerProvider);
    this.displayFragmentMembersInjector = DisplayFragmentMembersInjector.create(baseFragmentMembersInjector, defaultPreferencesProvider, notifierProvider, databaseHelperProvider, launcherProvider, appSettingsProvider, startupTasksProvider, calculatorProviderProvider);
    // Unlike the partial variant, this extends the base keyboard injector with the calculator
    // provider, database helper, settings and the partial keyboard UI provider.
    this.keyboardUiMembersInjector = KeyboardUiFactory.create(baseKeyboardUiMembersInjector, calculatorProviderProvider, databaseHelperProvider, appSettingsProvider, partialKeyboardUiProvider);
    // Its only consumer is the keyboard fragment injector on the next line.
    this.keyboardUiProvider = KeyboardUiProviderFactory.create(keyboardUiMembersInjector, applicationProvider);
    this.keyboardFragmentMembersInjector = KeyboardFragmentFactory.create(baseFragmentMembersInjector, defaultPreferencesProvider, keyboardUiProvider);
    this.keyboardThemeProvider = ScopedProvider.create(KeyboardThemeFactory.create(applicationProvider, defaultPreferencesProvider));
    // Takes the AppModule database and store providers directly rather than through cacheProvider.
    this.purchaseDialogActivityMembersInjector = PurchaseDialogActivityFactory.create(MembersInjectors.noOp(), databaseProvider, storeProvider, keyboardThemeProvider);
    this.preferencesActivityMembersInjector = PreferencesActivityFactory.create(baseActivityMembersInjector, databaseProvider, storeProvider, calculatorProvider);
    this.preferencesProvider = ScopedProvider.create(PreferencesFactory.create(builder.appModule));
    // Has no parent-injector argument, like the Tabs and base keyboard UI injectors.
    this.floatingCalculatorViewMembersInjector = FloatingCalculatorViewFactory.create(analyticsProvider, initializerProvider, defaultPreferencesProvider, typefaceProvider, preferencesProvider);
    this.wizardFragmentMembersInjector = WizardFragmentFactory.create(MembersInjectors.noOp(), defaultPreferencesProvider, typefaceProvider);
    // The wizard step injector runs on top of the wizard fragment injector built on the line
    // before.
    this.wizardStepFragmentMembersInjector = WizardStepFragmentFactory.create(wizardFragmentMembersInjector, typefaceProvider);
    this.plotFragmentMembersInjector = PlotActivityMyFragmentFactory.create(baseFragmentMembersInjector, eventBusProvider);
    this.plotDimensionsFragmentMembersInjector = PlotDimensionsFragmentFactory.create(baseDialogFragmentMembersInjector, eventBusProvider);
    this.historyActivityMembersInjector = HistoryActivityFactory.create(baseActivityMembersInjector, adsManagerProvider);
    this.secondaryPreferencesProvider = ScopedProvider.create(SecondaryPreferencesFactory.create(builder.appModule));
    this.tabsMembersInjector = TabsFactory.create(secondaryPreferencesProvider);
    this.calculatorWidgetMembersInjector = CalculatorWidgetFactory.create(MembersInjectors.noOp(), initializerProvider, databaseHelperProvider, calculatorProviderProvider);
    this.wizardActivityMembersInjector = WizardActivityFactory.create(baseActivityMembersInjector, defaultPreferencesProvider, calculatorProvider, configProvider);
    this.themeProvider = ScopedProvider.create(ThemeFactory.create(applicationProvider));
    this.preferencesFragmentMembersInjector = PreferencesFragmentFactory.create(MembersInjectors.noOp(), defaultPreferencesProvider, calculatorProvider, configProvider, clockProvider, themeProvider, launcherProvider, appSettingsProvider);
  }

  /**
   * Nothing here stops repeated calls. Each call runs applicationMembersInjector again on the same
   * object.
   */
  @Override
  public void inject(Application application) {  
    applicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(EditorFragment fragment) {  
    editorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FloatingCalculatorService service) {  
    floatingCalculatorServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BaseHistoryFragment fragment) {  
    baseHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseDialogFragment fragment) {  
    baseDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlotFunctionsFragment fragment) {  
    plotFunctionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ThemedDialogFragment fragment) {  
    themedDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseFunctionFragment fragment) {  
    baseFunctionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlotEditFunctionFragment fragment) {  
    plotEditFunctionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditVariableFragment fragment) {  
    editVariableFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditHistoryFragment fragment) {  
    editHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FunctionsFragment fragment) {  
    functionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VariablesFragment fragment) {  
    variablesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConstantsFragment fragment) {  
    constantsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConverterFragment fragment) {  
    converterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CalculatorActivity activity) {  
    calculatorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FixableErrorsActivity activity) {  
    fixableErrorsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WidgetReceiver receiver) {  
    widgetReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * Runs DisplayFragmentMembersInjector, which sets the BaseFragment fields first and then seven
   * fields of its own.
   */
  @Override
  public void inject(DisplayFragment fragment) {  
    displayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(KeyboardFragment fragment) {  
    keyboardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PurchaseDialogActivity activity) {  
    purchaseDialogActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreferencesActivity activity) {  
    preferencesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The KeyboardUi and PartialKeyboardUi provider factories get their injectors in initialize.
   * This overload applies the base set to an object typed as BaseKeyboardUi.
   */
  @Override
  public void inject(BaseKeyboardUi ui) {  
    baseKeyboardUiMembersInjector.injectMembers(ui);
  }

  @Override
  public void inject(FloatingCalculatorView view) {  
    floatingCalculatorViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(WizardStepFragment fragment) {  
    wizardStepFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Java picks among these overloads by the argument's compile-time type. A reference typed as
   * BaseFragment reaches this method whatever its runtime class, so only the BaseFragment
   * injector's fields are set.
   */
  @Override
  public void inject(BaseFragment fragment) {  
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlotActivity.MyFragment fragment) {  
    plotFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlotDimensionsFragment fragment) {  
    plotDimensionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HistoryActivity activity) {  
    historyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Tabs receive only the secondary preferences.
   */
  @Override
  public void inject(Tabs tabs) {  
    tabsMembersInjector.injectMembers(tabs);
  }

  @Override
  public void inject(CalculatorWidget widget) {  
    calculatorWidgetMembersInjector.injectMembers(widget);
  }

  @Override
  public void inject(WizardActivity activity) {  
    wizardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseActivity activity) {  
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreferencesFragment fragment) {  
    preferencesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WizardFragment fragment) {  
    wizardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the single required AppModule. build() may be called more than once, and each call
   * produces an independent component.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {  
    }

    public AppInjector build() {  
      // This covers only the never-set case, because appModule(null) is already rejected by the
      // setter.
      if (appModule == null) {  
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerCalculatorComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      // Fails at once, so a null module is never stored and the failure points at the bad call
      // rather than at build().
      if (appModule == null) {  
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
