/*
 * Formats a count as a two-decimal string with a binary unit, dividing by 1024 for each unit step.
 */
package unnamed;

import java.util.Locale;

public class SizeFormatter {


    /**
     * Divides by 1024 until the value drops below 1024 or the unit reaches TB, e.g. 1536 gives
     * "1.50 KB" and 5,000,000,000 gives "4.66 GB"; negative input skips the loop and prints in B.
     */
    public static String formatBytes(long sizeInByte) {
        String[] unit = new String[]{"B", "KB", "MB", "GB", "TB"};
        float n = sizeInByte;
        int index = 0;

        while (n >= 1024) {
            index++;
            n /= 1024;

            if (index == 4) {
                break;
            }
        }

        return String.format(Locale.CHINA, "%1$.2f %2$s", n, unit[index]);
    }


    /**
     * Same steps with KB as the base unit, so 2048 gives "2.00 MB"; the stop at index 3 keeps TB
     * as the largest unit.
     */
    public static String formatBytesFromKb(long sizeInByte) {
        String[] unit = new String[]{"KB", "MB", "GB", "TB"};
        float n = sizeInByte;
        int index = 0;

        while (n >= 1024) {
            index++;
            n /= 1024;

            if (index == 3) {
                break;
            }
        }

        return String.format(Locale.CHINA, "%1$.2f %2$s", n, unit[index]);
    }
}
