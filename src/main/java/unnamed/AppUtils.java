/*
 * Static helpers shared by the app: settings lookup, dialog display, view ids and view tree walks,
 * keyboard hiding, and package and intent utilities. init stores the application and its default
 * SharedPreferences in static fields. The settings methods and the getApp fallback read those
 * fields, so init must run first. isFloating and getSettingsFor share the context unwrapping that
 * decides whether a caller runs inside FloatingCalculatorService.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talretra.system.information.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.solovyev.android.calculator.floating.FloatingCalculatorService;

public final class AppUtils {

	/**
	 * Starts at 1, so the pre-API-17 fallback never returns 0.
	 */
	private static final AtomicInteger viewIdCounter = new AtomicInteger(1);

	private static Application application;

	private static SharedPreferences preferences;

	/**
	 * Until this runs, both static fields are null.
	 */
	public static void init(Application application) {
		AppUtils.application = application;
		AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(application);
	}

	public static AppPreferences.Defaults.SettingsValue getDefaultSettings() {
		return AppPreferences.Defaults.fromPreferences(AppUtils.preferences);
	}

	public static AppPreferences.SettingsStore getPreferenceSettings() {
		return AppPreferences.StoreReader.read(AppUtils.preferences);
	}

	/**
	 * Inside the floating service, the floating settings are loaded and combined with the defaults
	 * read from the same preferences. Any other context gets the defaults alone.
	 */
	public static AppPreferences.Defaults.SettingsValue getSettingsFor(Context context) {
		if (isFloating(context)) {
			final SharedPreferences p = AppUtils.preferences;
			return AppPreferences.Floating.load(p)
					.withDefaults(AppPreferences.Defaults.fromPreferences(p))
					.build();
		} else {
			return getDefaultSettings();
		}
	}

	/**
	 * Recurses through nested androidx ContextThemeWrapper layers, so a themed wrapper around the
	 * floating service still counts as that service.
	 */
	private static Context unwrapContext(Context context) {
		return context instanceof ContextThemeWrapper ? unwrapContext(((ContextThemeWrapper) context).getBaseContext()) : context;
	}

	/**
	 * The old fragment under the tag is removed in the same transaction that show commits, so two
	 * dialogs with one tag do not stack.
	 */
	public static void showDialog(DialogFragment dialogFragment, String tag, FragmentManager fm) {
		final FragmentTransaction ft = fm.beginTransaction();
		final Fragment prev = fm.findFragmentByTag(tag);
		if (prev != null) {
			ft.remove(prev);
		}

		dialogFragment.show(ft, tag);
	}

	public static SpannableString colorize(String s, int color) {
		final SpannableString spannableString = new SpannableString(s);
		spannableString.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	public static String asString(CharSequence s) {
		return s.toString();
	}

	/**
	 * From API 17 the platform allocates ids. Older versions use a compare-and-set loop that
	 * retries if another thread moved the counter in between. For example, a counter at 0x00FFFFFF
	 * returns 0x00FFFFFF and stores 1, so the next call returns 1.
	 */
	public static int newViewId() {
		Checks.checkMainThread();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return View.generateViewId();
		} else {
			while (true) {
				final int result = viewIdCounter.get();
				// Keep ids within the lower 24 bits.
				int newValue = result + 1;
				if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
				if (viewIdCounter.compareAndSet(result, newValue)) {
					return result;
				}
			}
		}
	}

	/**
	 * Prefixes are tried in list order and the first match wins. With ["s", "sin"] and "sin(x)" at
	 * position 0, the result is "s". Returns null when nothing matches or when position is out of
	 * range, because startsWith then gives false.
	 */
	public static String findPrefix(List<String> prefixes, String sequence, int position) {
		for (String prefix : prefixes) {
			if (sequence.startsWith(prefix, position)) {
				return prefix;
			}
		}

		return null;
	}

	public static com.talretra.system.information.common.Application getAppOf(Fragment fragment) {
		return getApp(fragment.getActivity());
	}

	/**
	 * Tries the context itself, then its application context. Failing both, it reports an error
	 * and returns the application stored by init, which is null if init has not run.
	 */
	public static com.talretra.system.information.common.Application getApp(Context context) {
		if (context instanceof com.talretra.system.information.common.Application) {
			return (com.talretra.system.information.common.Application) context;
		}

		final Context applicationContext = context.getApplicationContext();
		if (applicationContext instanceof com.talretra.system.information.common.Application) {
			return (com.talretra.system.information.common.Application) applicationContext;
		}

		Checks.reportError();
		return (com.talretra.system.information.common.Application) AppUtils.application;
	}

	/**
	 * Returns quietly when the fragment has no dialog yet or nothing in it holds focus.
	 */
	public static void hideKeyboardForDialog(DialogFragment fragment) {
		final Dialog dialog = fragment.getDialog();
		if (dialog == null) {
			return;
		}

		final View focus = dialog.getCurrentFocus();
		if (focus == null) {
			return;
		}

		hideKeyboard(focus);
	}

	/**
	 * A view not attached to a window has no token, and the call then does nothing.
	 */
	public static void hideKeyboard(View v) {
		final IBinder windowToken = v.getWindowToken();
		if (windowToken != null) {
			final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}

	/**
	 * Opens the given settings action for this package through a package: URI. A missing settings
	 * screen is logged, not thrown.
	 */
	public static void openPermissionSettings(Activity activity, String action) {
		try {
			final Intent intent = new Intent(action);
			intent.setData(Uri.parse("package:" + activity.getPackageName()));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("C++", "Failed to show permission settings for " + action, e);
		}
	}

	public static boolean isTablet(Context context) {
		return context.getResources().getBoolean(R.bool.cpp_tablet);
	}

	public static boolean isFloating(Context context) {
		return unwrapContext(context) instanceof FloatingCalculatorService;
	}

	/**
	 * Returns 0 after reporting the error when the app's own package cannot be found.
	 */
	public static int getVersionCode(Context context) {
		try {
			return getVersionCodeOf(context, context.getPackageName());
		} catch (PackageManager.NameNotFoundException e) {
			Checks.reportError();
		}

		return 0;
	}

	public static int getVersionCodeOf(Context context, String packageName) throws PackageManager.NameNotFoundException {
		final PackageManager pm = context.getPackageManager();
		return pm.getPackageInfo(packageName, 0).versionCode;
	}

	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Reuses the activity's own intent, so its extras carry over to the new instance.
	 */
	public static void restart(Activity activity) {
		final Intent intent = activity.getIntent();
		activity.finish();
		activity.startActivity(intent);
	}

	public static void forEachView(View view, ValueCallback<View> callback) {
		walkViews(view, null, callback);
	}

	public static <T> void forEachViewOfType(View view, Class<T> type, ValueCallback<T> callback) {
		walkViews(view, type, callback);
	}

	// Visits the view and, for view groups, all descendants; a null type matches every view.
	static <T> void walkViews(View view, Class<T> type, ValueCallback<T> callback) {
		if (view instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) view;
			// A group is visited before its children. isAssignableFrom lets subclasses of type
			// match as well.
			if (type == null || type.isAssignableFrom(viewGroup.getClass())) {
				callback.accept((T) viewGroup);
			}
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				walkViews(viewGroup.getChildAt(i), type, callback);
			}
		} else {
			if (type == null || type.isAssignableFrom(view.getClass())) {
				callback.accept((T) view);
			}
		}
	}

	public interface ValueCallback<V> {
		void accept(V value);
	}


	public static <T> ArrayAdapter<T> newSpinnerAdapter(Context context) {
		return new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item);
	}

	/**
	 * Compares the current display width and height, so a square display counts as portrait.
	 */
	public static int getOrientation(Activity activity) {
		final Display display = activity.getWindowManager().getDefaultDisplay();
		if (display.getWidth() <= display.getHeight()) {
			return Configuration.ORIENTATION_PORTRAIT;
		} else {
			return Configuration.ORIENTATION_LANDSCAPE;
		}
	}

	/**
	 * setFlags replaces any flags already on the intent. From a service context with noHistory
	 * true, the result is NEW_TASK plus NO_HISTORY. From an Activity with noHistory false, it is
	 * 0.
	 */
	public static void applyNewTaskFlag(Intent intent, boolean noHistory, Context context) {
		int flags = 0;
		if (!(context instanceof Activity)) {
			flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
		}
		if (noHistory) {
			flags |= Intent.FLAG_ACTIVITY_NO_HISTORY;
		}
		intent.setFlags(flags);
	}

	/**
	 * DONT_KILL_APP keeps the running app alive while the component state changes.
	 */
	public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
		final PackageManager packageManager = context.getPackageManager();
		final int enabledSetting = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		packageManager.setComponentEnabledSetting(new ComponentName(context, componentClass), enabledSetting, PackageManager.DONT_KILL_APP);
	}

	/**
	 * The cast truncates toward zero: 10 dp at density 1.5 gives 15, and 1 dp gives 1 rather than
	 * 1.5.
	 */
	public static int dpToPx(DisplayMetrics metrics, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
	}
}
