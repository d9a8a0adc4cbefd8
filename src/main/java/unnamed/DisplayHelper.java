/*
 * Gathers device and screen facts and offers small file and UI helpers. init must run before the
 * public screen fields or pxToDp are read: it copies DisplayMetrics into those fields, derives dp
 * and inch sizes from them, and records a size class and a density bucket. The other helpers stand
 * alone. Recursive deletion backs the cache-clearing methods, the unit converters read the
 * context's metrics directly, readAssetText loads an asset as UTF-8, and buildDeviceInfo builds a
 * comma-separated report of build, network, screen and telephony details.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class DisplayHelper {

	/**
	 * Filled only by init; all of these stay zero until it runs.
	 */
	public static int screenHeightPx, screenWidthPx;
	public static float screenHeightDp, screenWidthDp;
	public static float screenWidthInches, screenHeightInches;
	public static float screenDiagonalInches;
	public static float xdpi, ydpi;
	public static float scaledDensity;
	public static int densityDpi;
	public static float density;

	/**
	 * Milliseconds of the last click that isRapidClick accepted; it starts at zero, so the first
	 * call is accepted.
	 */
	private static long lastClickTime;
	/**
	 * Set by init from the configuration; it is left unchanged when the size bits match none of
	 * the cases.
	 */
	private static ScreenSize screenSize;
	private static DensityBucket densityBucket;

	// Deletes the file, or a directory after its contents, recursively
	public static void deleteDir(File dir) {
		// A null argument is ignored, so neither callers nor the recursion need a null check.
		if (dir == null) {
			return;
		}

		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			// Children are deleted first because File.delete fails on a non-empty directory.
			// listFiles gives null when the directory cannot be read, and then only the delete of
			// the directory itself is tried. Delete results are ignored, so a partial failure is
			// silent.
			if (files != null && files.length >= 1) {
				int count = files.length;
				for (int i = 0; i < count; i++) {
					deleteDir(files[i]);
				}
				dir.delete();
			} else {
				dir.delete();
			}
		} else {
			dir.delete();
		}
	}

	/**
	 * Returns true when called within 500 ms of the last accepted click. Only accepted clicks move
	 * the reference time, so repeated taps do not extend the window: with an accepted click at
	 * 1000, a call at 1300 is rapid, and a call at 1600 is accepted and becomes the new reference.
	 */
	public static boolean isRapidClick() {
		long currentTime = System.currentTimeMillis();
		long elapsed = currentTime - lastClickTime;
		if (elapsed < 500) {
			return true;
		} else {
			lastClickTime = System.currentTimeMillis();
			return false;
		}
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Recreates the fixed app data directory empty, then removes the external download caches if
	 * storage is mounted.
	 */
	public static void clearCache() {
		resetAppDataDir();
		clearExternalCache();
	}

	public static void clearExternalCache() {
		if (isExternalStorageMounted()) {
			File sdcard = Environment.getExternalStorageDirectory();

			// Falls back to the data directory when no external directory is returned, so the
			// paths below can still be built.
			if (sdcard == null) {
				sdcard = Environment.getDataDirectory();
			}

			File dir = new File(sdcard.getPath(), "/GDTDOWNLOAD");
			deleteDir(dir);

			File youmiCache = new File(dir.getPath(), "/.youmicache");
			deleteDir(youmiCache);
		}
	}

	/**
	 * Deletes the fixed directory with all its contents and then creates it again, leaving it
	 * present and empty; mkdirs also creates any missing parents, and its result is ignored.
	 */
	public static void resetAppDataDir() {
		File file = new File("/sdcard/Android/data/com.talretra.system.information.activity");
		deleteDir(file);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * Divides by the density and truncates toward zero: 301 px at density 2.0 gives 150.5,
	 * returned as 150.
	 */
	public static int px2dp(Context context, int pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale);
	}

	/**
	 * applyDimension multiplies by the density and the cast then truncates: 10 dp at density 2.75
	 * gives 27.5, returned as 27.
	 */
	public static int dp2px(Context context, int dipValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * Works like dp2px but scales by scaledDensity, which follows the user's font size setting: 14
	 * sp at 3.0 gives 42.
	 */
	public static int sp2px(Context context, int spValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * density must be stored before the dp conversions below, because pxToDp divides by that
	 * field. Inch sizes divide pixels by the physical dpi of each axis: 1080 px at 420 xdpi is
	 * about 2.57 inches.
	 */
	private static void initScreenMetrics(Resources resources) {
		DisplayMetrics metrics = resources.getDisplayMetrics();
		screenHeightPx = metrics.heightPixels;
		screenWidthPx = metrics.widthPixels;
		xdpi = metrics.xdpi;
		ydpi = metrics.ydpi;
		scaledDensity = metrics.scaledDensity;
		density = metrics.density;
		densityDpi = metrics.densityDpi;

		// calculate the rest once for all
		screenHeightDp = pxToDp(screenHeightPx);
		screenWidthDp = pxToDp(screenWidthPx);
		screenWidthInches = screenWidthPx / xdpi;
		screenHeightInches = screenHeightPx / ydpi;
		// Pythagoras over the two inch sizes: 2.57 by 4.57 inches gives a diagonal of about 5.24
		// inches.
		screenDiagonalInches = (float) Math.sqrt(Math.pow(screenHeightInches, 2) + Math.pow(screenWidthInches, 2));
		initScreenSize(resources);
		initDensityBucket(resources);

	}
	/**
	 * Caches the screen metrics of the given context's resources.
	 * 
	 * @param context a Context, used to obtain Resources
	 */
	public static void init(Context context) {
		initScreenMetrics(context.getResources());
	}

	public enum ScreenSize {
		SMALL, NORMAL, LARGE, XLARGE, UNDEFINED
	}

	public enum DensityBucket {
		LDPI, // =120
		MDPI, // =160
		HDPI, // =240
		XHDPI, // =320
		XXHDPI, // =480
		TV, // =213
		UNKNOWN, // undefined density bucket
		XXXHDPI, // =640
	}

	private static void initScreenSize(Resources resources) {
		// The mask keeps only the size bits of screenLayout and drops the other layout flags
		// packed into the same int.
		int screenLayout = resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		switch (screenLayout) {
			case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
				screenSize = ScreenSize.UNDEFINED;
				break;
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				screenSize = ScreenSize.SMALL;
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				screenSize = ScreenSize.NORMAL;
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				screenSize = ScreenSize.LARGE;
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				screenSize = ScreenSize.XLARGE;
				break;
		}
	}

	private static void initDensityBucket(Resources resources) {
		// Only exact matches count; a density between the named constants, such as 420, falls to
		// UNKNOWN.
		int densityDpi = resources.getDisplayMetrics().densityDpi;
		if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			densityBucket = DensityBucket.HDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			densityBucket = DensityBucket.MDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
			densityBucket = DensityBucket.LDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
			densityBucket = DensityBucket.XHDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
			densityBucket = DensityBucket.XXHDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
			densityBucket = DensityBucket.XXXHDPI;
		} else if (densityDpi == DisplayMetrics.DENSITY_TV) {
			densityBucket = DensityBucket.TV;
		} else {
			densityBucket = DensityBucket.UNKNOWN;
		}
	}

	/**
	 * Convert pixels to dp (dip)
	 * 
	 * @param px pixels
	 * @return value in dp (dip)
	 */
	public static float pxToDp(float px) {
		// Before init has run, density is zero, and float division then yields infinity or NaN
		// rather than throwing.
		return px / density;
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException. Below API 21 nothing
	 * happens, and a colour that is already set is left alone.
	 */
	public static void setStatusBarColor(Context context, int color) {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = ((Activity) context).getWindow();
			int currentColor = window.getStatusBarColor();

			if (currentColor == color) {
				return;
			} else {
				window.setStatusBarColor(color);
			}
		}
	}

	public static int getStatusBarHeight(Context context) {
		// Looks up the platform's status_bar_height dimension by name and converts it to whole
		// pixels for this device.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	public static String readAssetText(AssetManager assets, String fileName) {
		return readAssetAsString(assets, fileName);
	}

	/**
	 * Reads the asset in 1024-byte chunks into memory and decodes the whole buffer as UTF-8 at the
	 * end, so multibyte characters split across chunks stay intact. Any exception, such as a
	 * missing asset, is printed and gives null, and both streams are closed in finally on every
	 * path.
	 */
	private static String readAssetAsString(AssetManager assets, String fileName) {
		InputStream inputStream = null;
		ByteArrayOutputStream result = null;
		try {
			inputStream = assets.open(fileName);
			result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length;
			while ((length = inputStream.read(buffer)) != -1) {
				result.write(buffer, 0, length);
			}
			return new String(result.toByteArray(), Charset.forName("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (result != null) {
				try {
					result.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static String buildDeviceInfo(Activity activity) {
		// Builds a "Key:value," list in a fixed order and swallows each failure. A failed package
		// lookup keeps Code -1 and Name "error", and a telephony failure ends the string at that
		// point. The return in finally yields whatever was appended, even after an outer
		// exception.
		StringBuffer sb = new StringBuffer();
		PackageManager pm = activity.getPackageManager();
		try {
			int versionCode = -1;
			String versionName = "error";
			try {
				PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
				versionCode = packageInfo.versionCode;
				versionName = packageInfo.versionName;
			} catch (Exception e) {}

			String net = "UNKNOWN";

			// This label is only a default; a connected network found below overwrites it.
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
				net = "Un Permission Network";
			}

			ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

			// Wi-Fi gives "WIFI" and mobile gives the subtype name; any other connected type, or
			// no connection, keeps the earlier label.
			if (activeNetInfo != null && activeNetInfo.isConnected()) {
				if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					net = "WIFI";
				} else {
					if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
						net = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getSubtypeName();
					}
				}
			}

			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;
			// Avoids repeating the maker: manufacturer "acme" with model "X1" becomes "Acme X1",
			// and model "acme X1" becomes "Acme X1" through capitalization alone.
			if (model.startsWith(manufacturer)) {
				model = capitalize(model);
			} else {
				model = capitalize(manufacturer) + " " + model;
			}
			sb.append(String.format("SDK:%1$s,", Build.VERSION.SDK_INT));
			sb.append(String.format("Code:%1$s,", versionCode));
			sb.append(String.format("Name:%1$s,", versionName));
			sb.append(String.format("SDKR:%1$s,", Build.VERSION.RELEASE));
			sb.append(String.format("SDKN:%1$s,", Build.VERSION.CODENAME));
			sb.append(String.format("Net:%1$s,", net));
			sb.append(String.format("Driver:%1$s,", model));
			DisplayMetrics dm = activity.getResources().getDisplayMetrics();
			double heightSquared = Math.pow(dm.heightPixels, 2);
			double widthSquared = Math.pow(dm.widthPixels, 2);
			double diagonalPixels = Math.sqrt(heightSquared + widthSquared);

			// The pixel diagonal divided by 160 times the density estimates the size in inches:
			// 1080 by 1920 is about 2203 px, and at density 3.0 (480) that reports 4.6 inch.
			double pixelsPerInch = DisplayMetrics.DENSITY_DEFAULT * dm.density;
			sb.append(String.format("Scream:%1$s,", String.format("%1$dx%2$d Pixel %3$.2f xdip %4$.1f inch", dm.widthPixels, dm.heightPixels, dm.density, (diagonalPixels / pixelsPerInch))));
			sb.append(String.format("Model:%1$s,", Build.MODEL));
			sb.append(String.format("Product:%1$s,", Build.PRODUCT));
			sb.append(String.format("Manufacturer:%1$s,", Build.MANUFACTURER));
			sb.append(String.format("Board:%1$s,", Build.BOARD));
			sb.append(String.format("Hardware:%1$s,", Build.HARDWARE));
			sb.append(String.format("Bootloader:%1$s,", Build.BOOTLOADER));
			sb.append(String.format("ID:%1$s,", Build.ID));

			try {
				TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
				sb.append(String.format("Net Type:%1$s,", tm.getNetworkType()));
				sb.append(String.format("Net Operator:%1$s,", tm.getNetworkOperator()));
				sb.append(String.format("Net Iso:%1$s,", tm.getNetworkCountryIso()));
				sb.append(String.format("Net Name:%1$s,", tm.getNetworkOperatorName()));
				sb.append(String.format("Sim Iso:%1$s,", tm.getSimCountryIso()));
				sb.append(String.format("Sim:%1$s,", tm.getSimOperator()));
				sb.append(String.format("Sim Name:%1$s,", tm.getSimOperatorName()));
				sb.append(String.format("Sim State:%1$s,", tm.getSimState()));
				// Number, SIM serial and software version are read only with the phone-state
				// permission. A SecurityException skips whichever of these three entries remain,
				// and the rest of the report is kept.
				if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
					// From Android 10 the SIM serial, and from 11 the number, may still be refused.
					try {
						sb.append(String.format("Number:%1$s,", tm.getLine1Number()));
						sb.append(String.format("Sim Number:%1$s,", tm.getSimSerialNumber()));
						sb.append(String.format("Soft:%1$s,", tm.getDeviceSoftwareVersion()));
					} catch (SecurityException e) {}
				}
				// The last entry has no trailing comma.
				sb.append(String.format("Roaming:%1$s", (tm.isNetworkRoaming() ? "Y" : "N")));
			} catch (Exception e) {}

		} catch (Exception e) {} finally {
			return sb.toString();
		}
	}

	/**
	 * Upper-cases only the first character; null or empty input returns an empty string.
	 */
	private static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
}
