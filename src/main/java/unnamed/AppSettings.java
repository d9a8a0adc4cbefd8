package unnamed;

import com.talretra.system.information.entity.PayOrder;

public final class AppSettings {

    /**
     * 隐私服务开关。
     */
    public static final TypedPreference<Boolean> privateService = BooleanPreference.of("private_service", true);

    /**
     * 配置版本号。
     */
    public static final TypedPreference<Integer> version = IntPreference.of("version", 3);

    /**
     * 是否拒绝过权限授权。
     */
    public static final TypedPreference<Boolean> rejectPermission = BooleanPreference.of("reject_permission", false);

    /**
     * 应用安装时间戳
     */
    public static final TypedPreference<Long> installedTime = LongPreference.of("installedTime", System.currentTimeMillis());

    /**
     * 购买去广告的订单号。
     */
    public static final TypedPreference<String> closeAdOrderId = ObjectPreference.ofString("closeADOrderId", "");

    /**
     * 购买去广告的订单。
     */
    public static final TypedPreference<PayOrder> closeAdOrder = ObjectPreference.ofParsed("closeADOrder", "", new PayOrder.Map());
}
