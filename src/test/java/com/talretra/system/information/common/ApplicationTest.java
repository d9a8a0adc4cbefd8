/*
 * Runs the app's own Application subclass under Robolectric and checks its startup. Its injected
 * fields are filled, the data loader's calculator engine evaluates input, the two ad SDKs start
 * only once privateService is false, and a stored GUI switch enables the floating calculator
 * component. The SDK classes keep a static started flag across tests, so one test clears it
 * through reflection before calling onCreate again.
 */
package com.talretra.system.information.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solovyev.android.calculator.floating.FloatingCalculatorActivity;

import java.lang.reflect.Field;

import jscl.text.ParseException;
import unnamed.AppSettings;
import unnamed.CalculatorEngine;
import unnamed.GuiSettings;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

	/**
	 * The unqualified Application here is the class in this package, so the cast fails if
	 * Robolectric built any other application class.
	 */
	private final Application app = (Application) RuntimeEnvironment.getApplication();

	@Test
	public void startsWithItsOwnApplicationAndFillsTheInjectedFields() {
		assertNotNull(app.getAppComponent());
		// Every field the app component injects must be non-null after startup; a missing binding
		// would leave one of them null.
		Object[] injected = {app.initializer, app.backgroundExecutor, app.secondaryExecutor, app.mainHandler,
				app.calculatorEngine, app.userConfig, app.notifier, app.startupTasks, app.settingsStore,
				app.appSettings, app.dataLoader, app.adsManager, app.analytics};
		for (Object field : injected) {
			assertNotNull(field);
		}
		assertNotNull(app.calculatorEngine.report);
		assertNotNull(app.adsManager.databaseHelper.calculatorHolder);
	}

	@Test
	public void theDataLoadersEngineEvaluates() throws Exception {
		// createEngine is called for each test, so angle mode and rounding come from the engine's
		// defaults.
		CalculatorEngine engine = app.dataLoader.createEngine();
		assertEquals("2", engine.evaluate("1+1"));
		assertEquals("6", engine.evaluate("2×3"));
		assertEquals("2.5", engine.evaluate("10÷4"));
		assertEquals("-3", engine.evaluate("−5+2"));
		// Degrees unless set, results rounded to five digits.
		assertEquals("0.5", engine.evaluate("sin(30)"));
		// 1/3 comes out as "0.33333", rounded to five digits after the point.
		assertEquals("0.33333", engine.evaluate("1/3"));
	}

	@Test(expected = ParseException.class)
	public void incompleteInputIsRejected() throws Exception {
		// "2+" lacks its right operand, so evaluation must throw ParseException rather than return
		// a value.
		app.dataLoader.createEngine().evaluate("2+");
	}

	@Test
	public void thirdPartySdksStartOnlyOnceTheAgreementIsAccepted() throws Exception {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Both flags are reset first so the assertions below do not depend on tests that ran
		// earlier.
		notStarted(GDTAdSdk.class);
		notStarted(MobileAds.class);

		// While privateService is unset, onCreate starts neither SDK; once it is false, a second
		// onCreate starts both.
		app.onCreate();
		assertFalse(GDTAdSdk.isStarted());
		assertFalse(MobileAds.isStarted());

		AppSettings.privateService.putPreference(prefs, false);
		app.onCreate();
		assertTrue(GDTAdSdk.isStarted());
		assertTrue(MobileAds.isStarted());
	}

	@Test
	public void theFloatingCalculatorSettingSwitchesItsComponent() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// The write is committed at once, and the component state is read straight after it, so
		// the change must be applied while the preference is being written.
		prefs.edit().putBoolean(GuiSettings.Switches.floating.getKey(), true).commit();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
				.getComponentEnabledSetting(new ComponentName(app, FloatingCalculatorActivity.class)));
	}

	// The stand-ins keep their state in static fields, which outlive one test.
	private static void notStarted(Class<?> sdk) throws Exception {
		// The static started field is cleared by reflection, with a null target for the static
		// field and access forced open, because the SDK classes offer no reset.
		Field started = sdk.getDeclaredField("started");
		started.setAccessible(true);
		started.setBoolean(null, false);
	}
}
