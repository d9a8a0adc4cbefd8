/*
 * Maps an IMSI to a carrier label by testing its first five digits against fixed prefix lists in
 * order; the first list that matches wins, and anything else falls through to the unknown label.
 */
package unnamed;

/**
 * Names the mobile carrier from the start of an IMSI (MCC 460 plus the MNC).
 */
public class CarrierName {

    /**
     * A null IMSI or an unknown network code gives "未知".
     */
    public static String getCarrierName(String imsi) {
        if (imsi == null) {
            return "未知";
        }
        // startsWith needs no length check: a string shorter than five characters matches no
        // prefix and reaches the last return. For example, "460021234" matches "46002" here.
        if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46004")
                || imsi.startsWith("46007") || imsi.startsWith("46008")) {
            return "中国移动";
        }
        if (imsi.startsWith("46001") || imsi.startsWith("46006") || imsi.startsWith("46009")) {
            return "中国联通";
        }
        if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
            return "中国电信";
        }
        if (imsi.startsWith("46020")) {
            return "中国铁通";
        }
        return "未知";
    }
}
