package unnamed;

import android.os.Handler;

import com.talretra.system.information.common.Application;

public final class ApplicationInjector implements MembersInjector<Application> {
    private final MembersInjector<android.app.Application> parentInjector;
    private final InstanceProvider<java.util.concurrent.Executor> ioExecutor;
    private final InstanceProvider<java.util.concurrent.Executor> backgroundExecutor;
    private final InstanceProvider<Handler> mainHandler;
    private final InstanceProvider<Initializer> settingsProvider;
    private final InstanceProvider<DatabaseHelper> databaseProvider;
    private final InstanceProvider<AppSettings> networkProvider;
    private final InstanceProvider<StartupTasks> storageProvider;
    private final InstanceProvider<CalculatorProvider> prefsProvider;
    private final InstanceProvider<Analytics> cacheProvider;
    private final InstanceProvider<AdsManager> analyticsProvider;
    private final InstanceProvider<DataLoader> deviceProvider;
    private final InstanceProvider<Notifier> reportProvider;
    private final InstanceProvider<UserConfig> timerProvider;

    public ApplicationInjector(MembersInjector<android.app.Application> parentInjector, InstanceProvider<java.util.concurrent.Executor> ioExecutor, InstanceProvider<java.util.concurrent.Executor> backgroundExecutor, InstanceProvider<Handler> mainHandler, InstanceProvider<Initializer> settingsProvider, InstanceProvider<DatabaseHelper> databaseProvider, InstanceProvider<AppSettings> networkProvider, InstanceProvider<StartupTasks> storageProvider, InstanceProvider<CalculatorProvider> prefsProvider, InstanceProvider<Analytics> cacheProvider, InstanceProvider<AdsManager> analyticsProvider, InstanceProvider<DataLoader> deviceProvider, InstanceProvider<Notifier> reportProvider, InstanceProvider<UserConfig> timerProvider) {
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
    public void injectMembers(Application instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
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

    public static MembersInjector<Application> create(MembersInjector<android.app.Application> parentInjector, InstanceProvider<java.util.concurrent.Executor> ioExecutor, InstanceProvider<java.util.concurrent.Executor> backgroundExecutor, InstanceProvider<Handler> mainHandler, InstanceProvider<Initializer> settingsProvider, InstanceProvider<DatabaseHelper> databaseProvider, InstanceProvider<AppSettings> networkProvider, InstanceProvider<StartupTasks> storageProvider, InstanceProvider<CalculatorProvider> prefsProvider, InstanceProvider<Analytics> cacheProvider, InstanceProvider<AdsManager> analyticsProvider, InstanceProvider<DataLoader> deviceProvider, InstanceProvider<Notifier> reportProvider, InstanceProvider<UserConfig> timerProvider) {
        return new ApplicationInjector(parentInjector, ioExecutor, backgroundExecutor, mainHandler, settingsProvider, databaseProvider, networkProvider, storageProvider, prefsProvider, cacheProvider, analyticsProvider, deviceProvider, reportProvider, timerProvider);
    }
}
