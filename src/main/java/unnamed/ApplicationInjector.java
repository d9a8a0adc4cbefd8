package unnamed;

import android.os.Handler;

import com.talretra.system.information.common.Application;

public final class ApplicationInjector implements gfj<Application> {
    private final gfj<android.app.Application> parentInjector;
    private final gfo<java.util.concurrent.Executor> ioExecutor;
    private final gfo<java.util.concurrent.Executor> backgroundExecutor;
    private final gfo<Handler> mainHandler;
    private final gfo<Initializer> settingsProvider;
    private final gfo<DatabaseHelper> databaseProvider;
    private final gfo<AppSettings> networkProvider;
    private final gfo<StartupTasks> storageProvider;
    private final gfo<CalculatorProvider> prefsProvider;
    private final gfo<Analytics> cacheProvider;
    private final gfo<AdsManager> analyticsProvider;
    private final gfo<DataLoader> deviceProvider;
    private final gfo<Notifier> reportProvider;
    private final gfo<AppServices> timerProvider;

    public ApplicationInjector(gfj<android.app.Application> parentInjector, gfo<java.util.concurrent.Executor> ioExecutor, gfo<java.util.concurrent.Executor> backgroundExecutor, gfo<Handler> mainHandler, gfo<Initializer> settingsProvider, gfo<DatabaseHelper> databaseProvider, gfo<AppSettings> networkProvider, gfo<StartupTasks> storageProvider, gfo<CalculatorProvider> prefsProvider, gfo<Analytics> cacheProvider, gfo<AdsManager> analyticsProvider, gfo<DataLoader> deviceProvider, gfo<Notifier> reportProvider, gfo<AppServices> timerProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert ioExecutor != null;
        this.ioExecutor = ioExecutor;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert mainHandler != null;
        this.mainHandler = mainHandler;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
        assert reportProvider != null;
        this.reportProvider = reportProvider;
        assert timerProvider != null;
        this.timerProvider = timerProvider;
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
        instance.initializer = settingsProvider.a();
        instance.settingsStore = databaseProvider.a();
        instance.appSettings = networkProvider.a();
        instance.startupTasks = storageProvider.a();
        instance.calculatorEngine = prefsProvider.a();
        instance.analytics = cacheProvider.a();
        instance.adsManager = analyticsProvider.a();
        instance.dataLoader = deviceProvider.a();
        instance.notifier = reportProvider.a();
        instance.userConfig = timerProvider.a();
    }

    public static gfj<Application> create(gfj<android.app.Application> parentInjector, gfo<java.util.concurrent.Executor> ioExecutor, gfo<java.util.concurrent.Executor> backgroundExecutor, gfo<Handler> mainHandler, gfo<Initializer> settingsProvider, gfo<DatabaseHelper> databaseProvider, gfo<AppSettings> networkProvider, gfo<StartupTasks> storageProvider, gfo<CalculatorProvider> prefsProvider, gfo<Analytics> cacheProvider, gfo<AdsManager> analyticsProvider, gfo<DataLoader> deviceProvider, gfo<Notifier> reportProvider, gfo<AppServices> timerProvider) {
        return new ApplicationInjector(parentInjector, ioExecutor, backgroundExecutor, mainHandler, settingsProvider, databaseProvider, networkProvider, storageProvider, prefsProvider, cacheProvider, analyticsProvider, deviceProvider, reportProvider, timerProvider);
    }
}
