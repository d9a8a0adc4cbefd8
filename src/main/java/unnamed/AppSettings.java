/*
 * Declares app-wide preference handles, each with a storage key and a default: the privacy-service
 * switch, config version, permission-rejection flag, install time and the stored order for ad
 * removal.
 */
package unnamed;

import com.dalvoro.frameworkxt.android.prefs.BooleanPreference;
import com.dalvoro.frameworkxt.android.prefs.IntegerPreference;
import com.dalvoro.frameworkxt.android.prefs.LongPreference;
import com.dalvoro.frameworkxt.android.prefs.Preference;
import com.talretra.system.information.entity.PayOrder;

/**
 * The installedTime default calls System.currentTimeMillis once, when this class is initialized,
 * so it holds that moment rather than the time of each read.
 */
public final class AppSettings {

    /**
     * 隐私服务开关。
     */
    public static final Preference<Boolean> privateService = BooleanPreference.of("private_service", true);

    /**
     * 配置版本号。
     */
    public static final Preference<Integer> version = IntegerPreference.of("version", 3);

    /**
     * 是否拒绝过权限授权。
     */
    public static final Preference<Boolean> rejectPermission = BooleanPreference.of("reject_permission", false);

    /**
     * 应用安装时间戳
     */
    public static final Preference<Long> installedTime = LongPreference.of("installedTime", System.currentTimeMillis());

    /**
     * 购买去广告的订单号。
     */
    public static final Preference<String> closeAdOrderId = ObjectPreference.ofString("closeADOrderId", "");

    /**
     * 购买去广告的订单。
     */
    public static final Preference<PayOrder> closeAdOrder = ObjectPreference.ofParsed("closeADOrder", "", new PayOrder.Map());
}
