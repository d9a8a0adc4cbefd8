package unnamed;

import android.os.Handler;

import com.talretra.system.information.common.Application;

import javax.inject.Provider;

public final class ApplicationInjector implements gfj<Application> {
    private final gfj<android.app.Application> parentInjector;
    private final Provider<java.util.concurrent.Executor> ioExecutor;
    private final Provider<java.util.concurrent.Executor> backgroundExecutor;
    private final Provider<Handler> mainHandler;
    private final Provider<Initializer> settingsProvider;
    private final Provider<DatabaseHelper> databaseProvider;
    private final Provider<AppSettings> networkProvider;
    private final Provider<StartupTasks> storageProvider;
    private final Provider<CalculatorProvider> prefsProvider;
    private final Provider<Analytics> cacheProvider;
    private final Provider<AdsManager> analyticsProvider;
    private final Provider<DataLoader> deviceProvider;
    private final Provider<Notifier> reportProvider;
    private final Provider<AppServices> timerProvider;

    public ApplicationInjector(gfj<android.app.Application> parentInjector, Provider<java.util.concurrent.Executor> ioExecutor, Provider<java.util.concurrent.Executor> backgroundExecutor, Provider<Handler> mainHandler, Provider<Initializer> settingsProvider, Provider<DatabaseHelper> databaseProvider, Provider<AppSettings> networkProvider, Provider<StartupTasks> storageProvider, Provider<CalculatorProvider> prefsProvider, Provider<Analytics> cacheProvider, Provider<AdsManager> analyticsProvider, Provider<DataLoader> deviceProvider, Provider<Notifier> reportProvider, Provider<AppServices> timerProvider) {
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
        instance.backgroundExecutor = ioExecutor.get();
        instance.secondaryExecutor = backgroundExecutor.get();
        instance.mainHandler = mainHandler.get();
        instance.initializer = settingsProvider.get();
        instance.settingsStore = databaseProvider.get();
        instance.appSettings = networkProvider.get();
        instance.startupTasks = storageProvider.get();
        instance.calculatorEngine = prefsProvider.get();
        instance.analytics = cacheProvider.get();
        instance.adsManager = analyticsProvider.get();
        instance.dataLoader = deviceProvider.get();
        instance.notifier = reportProvider.get();
        instance.userConfig = timerProvider.get();
    }

    public static gfj<Application> create(gfj<android.app.Application> parentInjector, Provider<java.util.concurrent.Executor> ioExecutor, Provider<java.util.concurrent.Executor> backgroundExecutor, Provider<Handler> mainHandler, Provider<Initializer> settingsProvider, Provider<DatabaseHelper> databaseProvider, Provider<AppSettings> networkProvider, Provider<StartupTasks> storageProvider, Provider<CalculatorProvider> prefsProvider, Provider<Analytics> cacheProvider, Provider<AdsManager> analyticsProvider, Provider<DataLoader> deviceProvider, Provider<Notifier> reportProvider, Provider<AppServices> timerProvider) {
        return new ApplicationInjector(parentInjector, ioExecutor, backgroundExecutor, mainHandler, settingsProvider, databaseProvider, networkProvider, storageProvider, prefsProvider, cacheProvider, analyticsProvider, deviceProvider, reportProvider, timerProvider);
    }
}
