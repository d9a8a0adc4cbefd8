/*
 * Raw Comparator whose compare matches AppSignNameComparator's, delegating to
 * AppAdapter.compareNames, so both impose the same order on AppInfo elements.
 */
package unnamed;

import com.talretra.system.information.activity.ActivityAppSign;

import java.util.Comparator;

public class AppSignOrderComparator implements Comparator {

    public static final AppSignOrderComparator INSTANCE = new AppSignOrderComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        return ActivityAppSign.AppAdapter.compareNames((ActivityAppSign.AppInfo) obj, (ActivityAppSign.AppInfo) obj2);
    }
}
