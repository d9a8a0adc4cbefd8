/*
 * Fills the injected fields of the app's Application subclass from Dagger providers. create builds
 * an injector that holds one Provider per dependency; injectMembers first lets parentInjector
 * handle the android.app.Application members, then assigns each field from its provider's get().
 * Whether get() hands back a shared or a fresh object is decided by the provider bindings, not
 * here. Several providers land in fields with different names, so the pairing in injectMembers,
 * not the names, shows which dependency each field receives.
 */
package unnamed;

import android.os.Handler;

import com.talretra.system.information.common.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationInjector implements MembersInjector<Application> {
    /**
     * Applied before any of this class's own field assignments.
     */
    private final MembersInjector<android.app.Application> parentInjector;
    /**
     * Its value goes to instance.backgroundExecutor, while backgroundExecutor below goes to
     * instance.secondaryExecutor; both are Provider<Executor>, so swapping them compiles and
     * silently swaps the executors.
     */
    private final Provider<java.util.concurrent.Executor> ioExecutor;
    private final Provider<java.util.concurrent.Executor> backgroundExecutor;
    private final Provider<Handler> mainHandler;
    private final Provider<Initializer> initializerProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<StartupTasks> startupTasksProvider;
    private final Provider<CalculatorProvider> calculatorProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<AdsManager> adsManagerProvider;
    private final Provider<DataLoader> dataLoaderProvider;
    private final Provider<Notifier> notifierProvider;
    private final Provider<AppServices> launcherProvider;

    /**
     * The asserts are checked only when assertions are enabled in the running VM; otherwise a null
     * provider is accepted here and fails at its first get() in injectMembers.
     */
    public ApplicationInjector(MembersInjector<android.app.Application> parentInjector, Provider<java.util.concurrent.Executor> ioExecutor, Provider<java.util.concurrent.Executor> backgroundExecutor, Provider<Handler> mainHandler, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorProvider, Provider<Analytics> analyticsProvider, Provider<AdsManager> adsManagerProvider, Provider<DataLoader> dataLoaderProvider, Provider<Notifier> notifierProvider, Provider<AppServices> launcherProvider) {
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
    public void injectMembers(Application instance) {
        // Rejects null explicitly before delegating, so the parent injector never receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent members first, so superclass fields are set before the fields below.
        parentInjector.injectMembers(instance);
        instance.backgroundExecutor = ioExecutor.get();
        instance.secondaryExecutor = backgroundExecutor.get();
        instance.mainHandler = mainHandler.get();
        instance.initializer = initializerProvider.get();
        // The DatabaseHelper goes into settingsStore, CalculatorProvider into calculatorEngine and
        // AppServices into userConfig.
        instance.settingsStore = databaseHelperProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.startupTasks = startupTasksProvider.get();
        instance.calculatorEngine = calculatorProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.adsManager = adsManagerProvider.get();
        instance.dataLoader = dataLoaderProvider.get();
        instance.notifier = notifierProvider.get();
        instance.userConfig = launcherProvider.get();
    }

    /**
     * Argument order must match the constructor exactly; the two Executor providers share a type,
     * so swapped arguments are not caught by the compiler.
     */
    public static MembersInjector<Application> create(MembersInjector<android.app.Application> parentInjector, Provider<java.util.concurrent.Executor> ioExecutor, Provider<java.util.concurrent.Executor> backgroundExecutor, Provider<Handler> mainHandler, Provider<Initializer> initializerProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<StartupTasks> startupTasksProvider, Provider<CalculatorProvider> calculatorProvider, Provider<Analytics> analyticsProvider, Provider<AdsManager> adsManagerProvider, Provider<DataLoader> dataLoaderProvider, Provider<Notifier> notifierProvider, Provider<AppServices> launcherProvider) {
        return new ApplicationInjector(parentInjector, ioExecutor, backgroundExecutor, mainHandler, initializerProvider, databaseHelperProvider, appSettingsProvider, startupTasksProvider, calculatorProvider, analyticsProvider, adsManagerProvider, dataLoaderProvider, notifierProvider, launcherProvider);
    }
}
