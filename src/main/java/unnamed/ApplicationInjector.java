package unnamed;

import android.os.Handler;

import com.talretra.system.information.common.Application;

public final class ApplicationInjector implements gfj<Application> {
    private final gfj<android.app.Application> parentInjector;
    private final gfo<java.util.concurrent.Executor> ioExecutor;
    private final gfo<java.util.concurrent.Executor> backgroundExecutor;
    private final gfo<Handler> mainHandler;
    private final gfo<Initializer> initializerProvider;
    private final gfo<DatabaseHelper> databaseHelperProvider;
    private final gfo<AppSettings> appSettingsProvider;
    private final gfo<StartupTasks> startupTasksProvider;
    private final gfo<CalculatorProvider> calculatorProvider;
    private final gfo<Analytics> analyticsProvider;
    private final gfo<AdsManager> adsManagerProvider;
    private final gfo<DataLoader> dataLoaderProvider;
    private final gfo<Notifier> notifierProvider;
    private final gfo<AppServices> launcherProvider;

    public ApplicationInjector(gfj<android.app.Application> parentInjector, gfo<java.util.concurrent.Executor> ioExecutor, gfo<java.util.concurrent.Executor> backgroundExecutor, gfo<Handler> mainHandler, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AppSettings> appSettingsProvider, gfo<StartupTasks> startupTasksProvider, gfo<CalculatorProvider> calculatorProvider, gfo<Analytics> analyticsProvider, gfo<AdsManager> adsManagerProvider, gfo<DataLoader> dataLoaderProvider, gfo<Notifier> notifierProvider, gfo<AppServices> launcherProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert ioExecutor != null;
        this.ioExecutor = ioExecutor;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert mainHandler != null;
        this.mainHandler = mainHandler;
        assert initializerProvider != null;
        this.initializerProvider = initializerProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert startupTasksProvider != null;
        this.startupTasksProvider = startupTasksProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert adsManagerProvider != null;
        this.adsManagerProvider = adsManagerProvider;
        assert dataLoaderProvider != null;
        this.dataLoaderProvider = dataLoaderProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert launcherProvider != null;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public void a(Application instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.a(instance);
        instance.backgroundExecutor = ioExecutor.a();
        instance.secondaryExecutor = backgroundExecutor.a();
        instance.mainHandler = mainHandler.a();
        instance.initializer = initializerProvider.a();
        instance.settingsStore = databaseHelperProvider.a();
        instance.appSettings = appSettingsProvider.a();
        instance.startupTasks = startupTasksProvider.a();
        instance.calculatorEngine = calculatorProvider.a();
        instance.analytics = analyticsProvider.a();
        instance.adsManager = adsManagerProvider.a();
        instance.dataLoader = dataLoaderProvider.a();
        instance.notifier = notifierProvider.a();
        instance.userConfig = launcherProvider.a();
    }

    public static gfj<Application> create(gfj<android.app.Application> parentInjector, gfo<java.util.concurrent.Executor> ioExecutor, gfo<java.util.concurrent.Executor> backgroundExecutor, gfo<Handler> mainHandler, gfo<Initializer> initializerProvider, gfo<DatabaseHelper> databaseHelperProvider, gfo<AppSettings> appSettingsProvider, gfo<StartupTasks> startupTasksProvider, gfo<CalculatorProvider> calculatorProvider, gfo<Analytics> analyticsProvider, gfo<AdsManager> adsManagerProvider, gfo<DataLoader> dataLoaderProvider, gfo<Notifier> notifierProvider, gfo<AppServices> launcherProvider) {
        return new ApplicationInjector(parentInjector, ioExecutor, backgroundExecutor, mainHandler, initializerProvider, databaseHelperProvider, appSettingsProvider, startupTasksProvider, calculatorProvider, analyticsProvider, adsManagerProvider, dataLoaderProvider, notifierProvider, launcherProvider);
    }
}
