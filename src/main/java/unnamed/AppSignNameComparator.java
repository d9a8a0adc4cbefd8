/*
 * Orders ActivityAppSign.AppInfo values by whatever AppAdapter.compareNames returns; because the
 * Comparator is raw, element types are checked only by the casts inside compare.
 */
package unnamed;

import com.talretra.system.information.activity.ActivityAppSign;

import java.util.Comparator;

/**
 * Shared stateless comparator delegating to AppAdapter.compareNames; non-AppInfo elements throw
 * ClassCastException.
 */
public class AppSignNameComparator implements Comparator {

    /**
     * One instance suffices because compare reads no fields.
     */
    public static final AppSignNameComparator INSTANCE = new AppSignNameComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        return ActivityAppSign.AppAdapter.compareNames((ActivityAppSign.AppInfo) obj, (ActivityAppSign.AppInfo) obj2);
    }
}
