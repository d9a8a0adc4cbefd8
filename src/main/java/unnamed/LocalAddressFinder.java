/*
 * Walks every network interface and each of its addresses in enumeration order, stopping at the
 * first IPv4 address that is not loopback.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Finds this device's own address on its network interfaces.
 */
public class LocalAddressFinder {

    /**
     * The first IPv4 address that is not a loopback address, or null when there is none or the
     * interfaces can't be read.
     */
    public static InetAddress getLocalAddress() {
        try {
            // Any exception raised while listing interfaces or addresses is logged, and the search
            // ends with null rather than a partial result.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(intf.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return null;
    }
}
