/*
 * Sets up the application process: it applies migrated preferences, theme and locale, builds the
 * dependency graph, starts background work and, depending on a stored preference, initializes
 * crash reporting and several ad SDKs. onCreate runs these steps in a fixed order and marks each
 * one with a TimingLogger split. Injected fields filled by initDependencies are then used by
 * startServices. reloadAdSdks runs SDK setup in the case where onCreate skipped it. A nested
 * ForegroundTracker counts started activities to report foreground and background transitions.
 */
package com.talretra.system.information.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TimingLogger;
import android.view.LayoutInflater;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.MobileAds;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalvoro.frameworkxt.android.util.UtilDevice;

import java.util.Locale;
import java.util.concurrent.Executor;

import org.solovyev.android.calculator.floating.FloatingCalculatorActivity;

import unnamed.AdConfig;
import unnamed.LocalBroadcastHelper;
import unnamed.AdsManager;
import unnamed.AppInjector;
import unnamed.AppLog;
import unnamed.AppModule;
import unnamed.AppServices;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.Calculator;
import unnamed.CalculatorEngine;
import unnamed.CalculatorProvider;
import unnamed.CalendarWidgetSettings;
import unnamed.DaggerCalculatorComponent;
import unnamed.DataLoader;
import unnamed.DatabaseHelper;
import unnamed.DisplayHelper;
import unnamed.Initializer;
import unnamed.LocaleConfig;
import unnamed.Notifier;
import unnamed.GuiSettings;
import unnamed.StartupTasks;
import unnamed.ThemeApplier;

/**
 * Application class: sets up preferences, dependency injection and third-party SDKs.
 */
public class Application extends android.app.Application implements SharedPreferences.OnSharedPreferenceChangeListener {

	// Common
	public Context baseContext = null;
	/**
	 * Both public context fields stay null until onCreate sets them after super.onCreate.
	 */
	public LayoutInflater layoutInflater = null;

	// Application
	private AppInjector appComponent;

	/**
	 * Set only by loadAccessFlag. It stays false on first launch.
	 */
	private Boolean hasAccess = false;

	/**
	 * Each addSplit records the time since the previous split. reset at the start of onCreate
	 * clears any earlier splits.
	 */
	private final TimingLogger startupTimer = new TimingLogger("SystemInformation", "onCreate");

	// Injected fields
	public Initializer initializer;
	/**
	 * Injected fields stay null until initDependencies calls inject, so no code may read them
	 * before that step.
	 */
	public Executor backgroundExecutor;
	public Executor secondaryExecutor;
	public Handler mainHandler;
	public CalculatorProvider calculatorEngine;
	public AppServices userConfig;
	public Notifier notifier;
	public StartupTasks startupTasks;
	public DatabaseHelper settingsStore;
	public AppSettings appSettings;
	public DataLoader dataLoader;
	public AdsManager adsManager;
	public Analytics analytics;

	@Override
	public void onCreate() {
		startupTimer.reset();

		// Pre (Locale)
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Built before super.onCreate because applyPreferences reads its locale setting.
		final Calculator calculator = new Calculator(this, prefs);

		this.startupTimer.addSplit("languages");

		// Preferences are migrated and the theme and default Locale are set before super.onCreate
		// and before injection, so everything created later in onCreate sees them.
		applyPreferences(prefs, calculator);

		this.startupTimer.addSplit("onPreCreate");

		super.onCreate();

		baseContext = getBaseContext();
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		loadAccessFlag();

		this.startupTimer.addSplit("super.onCreate");

		// Must precede startServices, which uses startupTasks, backgroundExecutor and dataLoader
		// filled in by injection.
		initDependencies(calculator);

		this.startupTimer.addSplit("initDagger");

		startServices(prefs, calculator);

		this.startupTimer.addSplit("onPostCreate");

		this.startupTimer.dumpToLog();

		AdConfig.checkLocalTime(System.currentTimeMillis(),new UtilDevice(this).netWorkIsConnected());

		// This check and the one in reloadAdSdks are complementary: here the SDKs start only when
		// the preference reads false, and reloadAdSdks proceeds only when it reads true.
		if (!AppSettings.privateService.getPreference(prefs)) {
			AppLog.log("初始化第三方SDK");
			GDTAdSdk.init(getApplicationContext(), "YOUR_GDT_APP_ID");
			CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
			CrashReport.setAppChannel(getApplicationContext(), "华为市场");
			MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
			MobileAds.setTestMode(true);
			// Both init callbacks are empty, so the outcome of TTAdSdk initialization is not acted
			// on.
			TTAdSdk.init(baseContext, new TTAdConfig.Builder()
					.appId("YOUR_PANGLE_APP_ID")
					.build(), new TTAdSdk.InitCallback() {
				@Override
				public void success() {

				}

				@Override
				public void fail(int code, String msg) {

				}
			});
		}

		//初始化屏幕适配
		DisplayHelper.init(this);

		this.startupTimer.addSplit("initFinish");
		this.startupTimer.dumpToLog();

		//listen for activity lifecycle calls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			//tracking foreground and background events in your app
			new ForegroundTracker().startTracking(this, new ForegroundTracker.ForegroundListener() {
				@Override
				void onForeground() {
					//when your app transitions to the foreground.
				}

				@Override
				void onBackground() {
					//when your app transitions to the background.
					Bundle bundle = new Bundle();
					bundle.putString("title", "转入后台");
					LocalBroadcastHelper.getInstance(getApplicationContext()).send("com.talretra.system.information.activity.ACTION_TAB_CHANGE", bundle);
				}
			});
		}
	}

	/**
	 * Called on the accept tap before privateService is cleared; returns early once the agreement
	 * was accepted, as onCreate has then started the SDKs. Crash reporting is set up regardless of
	 * AdConfig, while the ad SDKs start only when ads are enabled.
	 */
	public void reloadAdSdks(){
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (!AppSettings.privateService.getPreference(prefs)) {
			return;
		}
		AppLog.log("初始化第三方SDK");
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		CrashReport.setAppChannel(getApplicationContext(), "华为市场");
		if (AdConfig.isAdEnabled()) {
			GDTAdSdk.init(getApplicationContext(), "YOUR_GDT_APP_ID");
			TTAdSdk.init(baseContext, new TTAdConfig.Builder()
					.appId("YOUR_PANGLE_APP_ID")
					.build(), new TTAdSdk.InitCallback() {
				@Override
				public void success() {

				}

				@Override
				public void fail(int code, String msg) {

				}
			});
			MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
			MobileAds.setTestMode(true);
		}
	}

	/**
	 * On first launch the key is missing, so true is written synchronously with commit and
	 * hasAccess stays false. Every later launch reads the stored value, so the second launch gets
	 * true.
	 */
	private void loadAccessFlag() {
		SharedPreferences sp = getSharedPreferences("systeminfoshare", MODE_PRIVATE);
		if (sp.contains("isAccess")) {
			hasAccess = sp.getBoolean("isAccess", false);
		} else {
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("isAccess", true);
			editor.commit();
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs right after the base context is attached and before onCreate, so MultiDex is
		// installed before the rest of startup runs.
		MultiDex.install(this);
	}

	/**
	 * Builds the component from the app and calculator, then injects the public fields. The
	 * initializer and the ads manager start only after that, because both are injected fields.
	 */
	private void initDependencies(Calculator calculator) {
		this.appComponent = DaggerCalculatorComponent.builder()
				.appModule(new AppModule(this, calculator ))
				.build();

		this.appComponent.inject(this);
		this.initializer.run();
		this.adsManager.init(this.backgroundExecutor);
	}

	private void applyPreferences(SharedPreferences prefs, Calculator calculator) {
		GuiSettings.migrate(this, prefs);

		CalendarWidgetSettings.migrate(this, prefs);

		ThemeApplier.apply(prefs, AppModule.getModule(this ));

		// The theme resource comes from the stored theme setting, read after the migrations above.
		setTheme(GuiSettings.ThemeSetting.getValue(prefs).themeResId);

		LocaleConfig locale = calculator.getLocaleConfig();
		// The default Locale changes only when the configured locale is not the default setting
		// and differs from the current default. For example, a stored French locale on an English
		// device switches the default to French.
		if (!locale.isDefault() && !locale.locale.equals(Locale.getDefault())) {
			Locale.setDefault(locale.locale);
		}
	}

	/**
	 * Registers this class as a preference listener after calculator.prepare. It then starts the
	 * startup tasks and queues a calculator warm-up, both on the background executor.
	 */
	private void startServices(SharedPreferences prefs, final Calculator calculator) {
		AppUtils.init(this);
		calculator.prepare();
		prefs.registerOnSharedPreferenceChangeListener(this);
		calculator.attach(this, true);

		startupTasks.start(this.backgroundExecutor);

		this.backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				warmUpCalculator();
			}
		});
	}

	/**
	 * Runs on the background executor and evaluates two small expressions on a new engine. Any
	 * Throwable, errors included, is logged with its stack and goes no further.
	 */
	private void warmUpCalculator() {
		try {
			CalculatorEngine engine = dataLoader.createEngine();
			engine.evaluate("1+1");
			engine.evaluate("1*1");
		} catch (Throwable e) {
			Log.e("C++", e.getMessage(), e);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Only the floating-calculator switch is handled: its new value enables or disables
		// FloatingCalculatorActivity as a component, and other keys are ignored.
		if (GuiSettings.Switches.floating.getKey().equals(key)) {
			AppUtils.setComponentEnabled(this,
					FloatingCalculatorActivity.class,
					GuiSettings.Switches.floating.isEnabled(prefs));
		}
	}

	public AppInjector getAppComponent() {
		return this.appComponent;
	}

	/**
	 * Reports when the app moves between having at least one started activity and having none.
	 */
	public static class ForegroundTracker {
		//declare a variable to tie the listener to the instance of the class
		private ForegroundListener listener;

		public void startTracking(android.app.Application application, ForegroundListener listener)
		{
			// The count starts at zero, so tracking must begin before any activity starts, or a
			// later stop would drive the count below zero.
			this.listener = listener;
			application.registerActivityLifecycleCallbacks(callbacks);
		}

		//ActivityLifecycleCallbacks available from API 14
		private android.app.Application.ActivityLifecycleCallbacks callbacks = new android.app.Application.ActivityLifecycleCallbacks() {

			private int startedCount = 0;

			@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

			@Override
			public void onActivityStarted(Activity activity)
			{
				// Foreground fires only on the change from 0 to 1. Opening a second activity over
				// the first raises the count to 2 and fires nothing.
				startedCount++;
				if(startedCount == 1 && listener != null)
				{ listener.onForeground(); }
			}

			@Override public void onActivityResumed(Activity activity) { }

			@Override public void onActivityPaused(Activity activity) { }

			@Override
			public void onActivityStopped(Activity activity)
			{
				// Background fires only when the last started activity stops. During an activity
				// switch the new one starts before the old one stops, so the count stays above
				// zero.
				startedCount--;
				if(startedCount == 0 && listener != null)
				{ listener.onBackground(); }
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState)
			{ }

			@Override
			public void onActivityDestroyed(Activity activity) { }
		};

		/**
		 * The methods are abstract and package-private, so every listener subclass must be
		 * declared in this package.
		 */
		public abstract static class ForegroundListener
		{
			abstract void onForeground();
			abstract void onBackground();
		}
	}
}
