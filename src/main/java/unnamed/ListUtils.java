/*
 * Wraps List.toArray; when the given array is too small, a new one is returned.
 */
package unnamed;

import java.util.List;

public class ListUtils {

    public static <T> T[] toArray(List<T> list, T[] array) {
        return list.toArray(array);
    }
}
