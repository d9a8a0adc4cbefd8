/*
 * Serializable bean that carries five pieces of system information: system version, release,
 * installed and system app figures, and uptime. Every value is a String that starts null, and each
 * getter returns exactly what its setter stored.
 */
package unnamed;

import java.io.Serializable;

public class SoftwareInfo implements Serializable {

    /**
     * Held as strings, so no parsing or range checks happen here; any formatting is done by the
     * caller.
     */
    private String systemVersion;
    private String release;
    private String installedApps;
    private String systemApps;
    private String uptime;


    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getInstalledApps() {
        return installedApps;
    }

    public void setInstalledApps(String installedApps) {
        this.installedApps = installedApps;
    }

    public String getSystemApps() {
        return systemApps;
    }

    public void setSystemApps(String systemApps) {
        this.systemApps = systemApps;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }
}
