/*
 * Decides whether ads show and which ad identifiers to use. applyAdStatus takes a server-supplied
 * ADStatus, keeps it in the static adStatus and recomputes the static adEnabled flag: it starts
 * from whether any ad network is on, then forces ads off within a day of the recorded install time
 * or while a paid order is current. savePayOrder and checkLocalTime can later override that flag,
 * and getAdStatus falls back to ADStatus.NORMAL until a status has been applied. The nested slot
 * classes pick identifiers at random from fixed lists, and the remaining helpers build a
 * hardware-based device ID and check or request runtime permissions.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalvoro.frameworkxt.android.prefs.BooleanPreference;
import com.dalvoro.frameworkxt.android.prefs.LongPreference;
import com.dalvoro.frameworkxt.android.prefs.Preference;
import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.entity.PayOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and unsynchronized, so every caller in the process shares the same adStatus
 * and adEnabled, and the last writer wins.
 */
public class AdConfig {
    /**
     * Last status passed to applyAdStatus; null until then, or after a null status is applied,
     * which makes getAdStatus return ADStatus.NORMAL.
     */
    private static ADStatus adStatus;
    /**
     * Starts true, so isAdEnabled reports ads on before any status has been applied;
     * applyAdStatus, savePayOrder and checkLocalTime rewrite it.
     */
    private static boolean adEnabled = true;

    /**
     * Android permission names that can be passed as the varargs of hasPermissions or
     * requestPermissions.
     */
    public static final String[] permissions = new String[]{
            "android.permission.VIBRATE",
            "android.permission.INTERNET",
            "android.permission.WAKE_LOCK",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.GET_PACKAGE_SIZE",
            "android.permission.CAMERA"
    };

    /**
     * Stored under key widgetCreating; reads true when nothing has been written.
     */
    public static final Preference<Boolean> widgetCreating = BooleanPreference
            .of("widgetCreating", true);

    /**
     * Stored under key serverTime; reads -1 when nothing has been written, so an unset time can be
     * told apart from a real one.
     */
    public static final Preference<Long>    serverTimeConfig    = LongPreference.of("serverTime", -1L);

    public static String randomBannerId() {
        // Math.random()*100 truncates to 0..99, and 100 is a multiple of 4, so each case gets 25
        // values and equal odds; the default branch cannot be reached.
        int ir = (int) (Math.random() * 100) % 4;
        switch (ir) {
            case 0:
                return "ADMOB_UNIT_ID_1";
            case 1:
                return "ADMOB_UNIT_ID_2";
            case 2:
                return "ADMOB_UNIT_ID_3";
            case 3:
                return "ADMOB_UNIT_ID_4";
            default:
                return "ADMOB_UNIT_ID_1";
        }
    }

    public static String randomInterstitialId() {
        // Same 0..99 modulo 4 draw as randomBannerId, giving each of the four interstitial IDs a
        // one-in-four chance.
        int ir = (int) (Math.random() * 100) % 4;
        switch (ir) {
            case 0:
                return "ADMOB_UNIT_ID_5";
            case 1:
                return "ADMOB_UNIT_ID_6";
            case 2:
                return "ADMOB_UNIT_ID_7";
            case 3:
                return "ADMOB_UNIT_ID_8";
            default:
                return "ADMOB_UNIT_ID_5";
        }
    }

    public static final class SplashSlot {
        public static final String randomId() {
            // 0..999 modulo 8 gives each residue 125 values, so the first ID comes back one time
            // in eight and the second seven times in eight.
            int ir = (int) (Math.random() * 1000) % 8;
            switch (ir) {
                case 0:
                    return "SPLASH_SLOT_ID_1";
                default:
                    return "SPLASH_SLOT_ID_2";
            }
        }
    }

    public static final class BannerSlot {
        public static final String randomId() {
            // Same one-in-eight versus seven-in-eight split as SplashSlot.
            int ir = (int) (Math.random() * 1000) % 8;
            switch (ir) {
                case 0:
                    return "BANNER_SLOT_ID_1";
                default:
                    return "BANNER_SLOT_ID_2";
            }
        }
    }

    public static final class RewardSlot {
        public static final String randomId() {
            // 1000 is not a multiple of 3: residue 0 covers 334 of the 1000 values and residues 1
            // and 2 cover 333 each, so the first ID is very slightly favored and the default
            // branch cannot be reached.
            int ir = (int) (Math.random() * 1000) % 3;
            switch (ir) {
                case 0:
                    return "REWARD_SLOT_ID_1";
                case 1:
                    return "REWARD_SLOT_ID_2";
                case 2:
                    return "REWARD_SLOT_ID_3";
                default:
                    return "REWARD_SLOT_ID_1";
            }
        }
    }

    public static final class FeedSlots {
        public static final SlotSize randomSlotSize() {
            // Eight equally likely cases of 125 values each; every size is 1080 wide and only the
            // slot ID and height vary, e.g. case 1 yields height 100 and case 5 height 900.
            int ir = (int) (Math.random() * 1000) % 8;
            switch (ir) {
                case 0:
                    return new SlotSize("FEED_SLOT_ID_1", 1080, 684);
                case 1:
                    return new SlotSize("FEED_SLOT_ID_2", 1080, 100);
                case 2:
                    return new SlotSize("FEED_SLOT_ID_3", 1080, 270);
                case 3:
                    return new SlotSize("FEED_SLOT_ID_4", 1080, 162);
                case 4:
                    return new SlotSize("FEED_SLOT_ID_5", 1080, 468);
                case 5:
                    return new SlotSize("FEED_SLOT_ID_6", 1080, 900);
                case 6:
                    return new SlotSize("FEED_SLOT_ID_7", 1080, 720);
                case 7:
                    return new SlotSize("FEED_SLOT_ID_8", 1080, 540);
                default:
                    return new SlotSize("FEED_SLOT_ID_4", 1080, 162);
            }
        }

        /**
         * Mutable holder; the constructor sets all three fields, but they stay public and writable
         * afterwards.
         */
        public static class SlotSize {
            public String slotId;
            public int width;
            public int height;

            /**
             * Accepts doubles and truncates toward zero when storing, so 162.9 becomes 162.
             */
            public SlotSize(String slotId, double w, double h) {
                this.slotId = slotId;
                this.width = (int) w;
                this.height = (int) h;
            }
        }
    }

    public static final class AdAppIds {
        public static final String randomAppId() {
            // 1000 = 28 × 35 + 20, so residues 0..19 each cover 36 values and 20..27 cover 35; the
            // first twenty IDs come up slightly more often, and the default branch cannot be
            // reached.
            int ir = (int) (Math.random() * 1000) % 28;
            switch (ir) {
                case 0:
                    return "AD_APP_ID_1";
                case 1:
                    return "AD_APP_ID_2";
                case 2:
                    return "AD_APP_ID_3";
                case 3:
                    return "AD_APP_ID_4";
                case 4:
                    return "AD_APP_ID_5";
                case 5:
                    return "AD_APP_ID_6";
                case 6:
                    return "AD_APP_ID_7";
                case 7:
                    return "AD_APP_ID_8";
                case 8:
                    return "AD_APP_ID_9";
                case 9:
                    return "AD_APP_ID_10";
                case 10:
                    return "AD_APP_ID_11";
                case 11:
                    return "AD_APP_ID_12";
                case 12:
                    return "AD_APP_ID_13";
                case 13:
                    return "AD_APP_ID_14";
                case 14:
                    return "AD_APP_ID_15";
                case 15:
                    return "AD_APP_ID_16";
                case 16:
                    return "AD_APP_ID_17";
                case 17:
                    return "AD_APP_ID_18";
                case 18:
                    return "AD_APP_ID_19";
                case 19:
                    return "AD_APP_ID_20";
                case 20:
                    return "AD_APP_ID_21";
                case 21:
                    return "AD_APP_ID_22";
                case 22:
                    return "AD_APP_ID_23";
                case 23:
                    return "AD_APP_ID_24";
                case 24:
                    return "AD_APP_ID_25";
                case 25:
                    return "AD_APP_ID_26";
                case 26:
                    return "AD_APP_ID_27";
                case 27:
                    return "AD_APP_ID_28";
                default:
                    return "AD_APP_ID_1";
            }
        }
    }

    /**
     * Order matters: adEnabled is first set from the network flags and then only ever forced to
     * false by the install-window and paid checks, so those two always win over an enabled
     * network. A null newStatus clears adStatus but leaves adEnabled and the stored order
     * untouched.
     */
    public static void applyAdStatus(SharedPreferences appPreferences, ADStatus newStatus) {
        // installed less than 24 hours ago; the first status stores the install time
        AppSettings.installedTime.tryPutDefault(appPreferences);
        // 24 * 3600 * 1000 = 86,400,000 ms, and the trailing l makes the product a long; true
        // means the stored install time is under a day old.
        boolean onAD = (System.currentTimeMillis() - AppSettings.installedTime.getPreference(appPreferences)) < (24 * 3600 * 1000l);
        boolean openStatus = false;
        // Assigned before the null check, so a null status also returns getAdStatus to its NORMAL
        // fallback.
        adStatus = newStatus;
        if (null != adStatus) {
            // Any one enabled network is enough to set openStatus; all three off leave it false.
            if (adStatus.isGDTEnable()) {
                openStatus = true;
                AppLog.log("网络开启广点通");
            }
            if (adStatus.isAdMobEnable()) {
                openStatus = true;
                AppLog.log("网络开启ADMOB");
            }
            if (adStatus.isTTEnable()) {
                openStatus = true;
                AppLog.log("网络开启头条");
            }
            // Provisional value; the checks below can only lower it to false.
            adEnabled = openStatus;
            // closeAdOrderId is reset to its default on every non-null status, before any order in
            // the status is examined.
            AppSettings.closeAdOrderId.putDefault(appPreferences);
            // newStatus and adStatus are the same object here. Only a non-empty order string is
            // parsed, and the result is stored only when parsing yields an order that reports
            // paid; otherwise the previously stored closeAdOrder stays in place.
            if (newStatus.adOrder != null && newStatus.adOrder.length() > 0) {
                PayOrder support = new PayOrder.Map().parseValue(adStatus.adOrder);
                if (support != null && support.isPayed()) {
                    AppSettings.closeAdOrder.putPreference(appPreferences, support);
                }
            }
            // Within a day of the recorded install time, ads are turned off whatever the network
            // flags say.
            if (onAD) {
                AppLog.log("今日安装关闭");
                adEnabled = false;
            }
            if (!openStatus) {
                AppLog.log("网络关闭");
            }
            // Runs after the order above may have been stored, so a paid order carried in this
            // very status already counts.
            if (isPaid(appPreferences)) {
                adEnabled = false;
                AppLog.log("付款关闭");
            }
        }
    }

    /**
     * Never returns null: without an applied status it returns ADStatus.NORMAL.
     */
    public static ADStatus getAdStatus() {
        if (null == adStatus) {
            AppLog.log("网络配置失败,本地配置");
            return ADStatus.NORMAL;
        }
        AppLog.log("网络配置");
        return adStatus;
    }

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * Needs both the status's isShowVip flag, from the NORMAL fallback if no status was applied,
     * and no current paid order.
     */
    public static boolean canShowVip(SharedPreferences prefs) {
        return getAdStatus().isShowVip() && !isPaid(prefs);
    }

    /**
     * Requires a stored order that is paid and whose deadline is still ahead of the current clock;
     * a deadline one millisecond in the past gives false.
     */
    public static boolean isPaid(SharedPreferences appPreferences) {
        PayOrder support = AppSettings.closeAdOrder.getPreference(appPreferences);
        return null != support && support.isPayed() && support.getDeadline() > System.currentTimeMillis();
    }

    /**
     * Stores the order as given, without checking isPayed or its deadline, and switches ads off at
     * once; the next applyAdStatus recomputes adEnabled and keeps it off on payment grounds only
     * if isPaid holds.
     */
    public static void savePayOrder(SharedPreferences appPreferences, PayOrder order) {
        AppSettings.closeAdOrder.putPreference(appPreferences, order);
        adEnabled = false;
        AppLog.log("付款关闭");
    }

    /**
     * Can only switch ads on, never off, and only when the caller passes onAD true; the span is
     * 86,400,000 × 10 = 864,000,000 ms, so a configTime just nine days past the reference changes
     * nothing.
     */
    public static void checkLocalTime(long configTime, boolean onAD) {
        // more than ten days past a fixed reference time
        if ((configTime - 1701933882645l) > (86400000l * 10l)) {
            if (onAD) {
                AppLog.log("本地时间判断开启广告");
                adEnabled = true;
            }
        }
    }

    /**
     * Concatenates build and hardware fields with no separators and returns the Md5Util.md5 hash
     * of that string; the result depends only on these build values, so it repeats across
     * reinstalls and changes whenever any appended field, such as Build.ID, changes.
     */
    public static String getDeviceId() {
        StringBuffer hardwareSb = new StringBuffer();
        hardwareSb.append(Build.VERSION.SDK_INT);
        hardwareSb.append(Build.VERSION.RELEASE);
        hardwareSb.append(Build.VERSION.CODENAME);
        hardwareSb.append(Build.MODEL);
        hardwareSb.append(Build.PRODUCT);
        hardwareSb.append(Build.MANUFACTURER);
        hardwareSb.append(Build.BOARD);
        hardwareSb.append(Build.HARDWARE);
        hardwareSb.append(Build.BOOTLOADER);
        hardwareSb.append(Build.ID);
        // Logs both the raw concatenation and its hash; the hash is computed again on the next
        // line for the return value.
        AppLog.log("设备ID: " + hardwareSb + " MD5: " + Md5Util.md5(hardwareSb.toString()));
        return Md5Util.md5(hardwareSb.toString());
    }

    /**
     * Returns true only if every named permission is granted; with no permissions passed the loop
     * does not run and the result is true.
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        // Denied names are collected, but only whether the list is empty is used.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions.isEmpty();
    }


    /**
     * Does nothing when all are already granted; otherwise asks for the whole list, including
     * permissions that are already granted.
     */
    public static void requestPermissions(Activity activity, String... permissions) {
        if (hasPermissions(activity, permissions)) {
            return;
        }

        // Activity.requestPermissions exists from API 23 (M); older versions go through
        // ActivityCompat. Both paths use request code 0x100 (256), which the activity's
        // onRequestPermissionsResult must match to recognise the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请判断
            activity.requestPermissions(permissions, 0x100);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0x100);
        }
    }
}
