/*
 * Converts a Month to comma-separated text and back so it can be stored as a string preference, as
 * CalendarWidgetSettings does for its month.
 */
package unnamed;

import com.coolerfall.widget.lunar.Month;

public class MonthConverter implements ValueConverter {


    public String formatMonth(Month month) {
        // The third field is always written as 1; a Month with year 2019, month 1 and row count 5
        // formats as "2019,1,1,5".
        return String.format("%1$d,%2$d,%3$d,%4$d",
                month.getYear(),
                month.getMonth(),
                1,
                month.getRowCount());
    }

    @Override
    public String formatValue(Object value) {
        return formatMonth((Month) value);
    }

    @Override
    public Object parseValue(String str) {
        return parseMonth(str);
    }

    public Month parseMonth(String str) {
        String[] parts = str.split(",");
        // Text that does not split into exactly four parts yields null rather than a default
        // Month; non-numeric parts throw NumberFormatException.
        if (parts.length != 4) {
            return null;
        }

        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        int rows = Integer.parseInt(parts[3]);
        return new Month(year, month, day, rows);
    }
}
