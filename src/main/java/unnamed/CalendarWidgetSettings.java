/*
 * Keeps the calendar widget's settings in SharedPreferences: the chosen theme, the shown month
 * stored as text through MonthConverter, a settings version, and text colors per theme. migrate
 * fills in or updates stored values according to readVersion. Each theme carries layout, style,
 * background and divider resources plus its own colors preference, which loadColors fills from the
 * theme's style attributes on first use and then serves from preferences. ThemeColorsConverter
 * turns six colors into comma-separated text and back.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import androidx.appcompat.view.ContextThemeWrapper;

import com.coolerfall.widget.lunar.Month;
import com.dalvoro.frameworkxt.android.prefs.IntegerPreference;
import com.dalvoro.frameworkxt.android.prefs.Preference;
import com.talretra.system.information.R;

public class CalendarWidgetSettings {

    /**
     * Holds the settings version; readVersion only consults it once the theme key exists.
     */
    private static final Preference<Integer> versionPref =
            IntegerPreference.of("calendar.widget.version", 0);

    public static final Preference<CalendarTheme> themePref =
            ObjectPreference.ofEnum("calendar.widget.Theme", CalendarTheme.light_Theme, CalendarTheme.class);

    /**
     * The month is kept as text through MonthConverter; the default is a Month built from 2019, 1,
     * 1.
     */
    public static final Preference<Month> monthPref  =
            ObjectPreference.of("calendar.widget.Month",new Month(2019, 1, 1),new MonthConverter());

    public static void migrate(Application app, SharedPreferences pref) {
        int version = readVersion(pref);
        // Version 0 means the theme key was never written, so all defaults are filled in; versions
        // 1 and 2 only write the version preference's default; any other stored version leaves the
        // preferences unchanged.
        switch (version) {
            case 0: {
                SharedPreferences.Editor editor = pref.edit();
                writeAll(app, pref, editor);
                editor.apply();
            }
            break;
            case 1: {
                SharedPreferences.Editor editor = pref.edit();
                versionPref.putDefault(editor);
                editor.apply();
            }
            break;
            case 2: {
                SharedPreferences.Editor editor = pref.edit();

                versionPref.putDefault(editor);
                editor.apply();
            }
        }
    }

    /**
     * A missing theme key counts as version 0 even if a version value is stored, so removing only
     * the theme key brings back the full default write.
     */
    private static int readVersion(SharedPreferences pref) {
        if (themePref.isSet(pref)) {
            return versionPref.getPreference(pref);
        } else {
            return 0;
        }
    }

    private static void writeAll(Application app, SharedPreferences pref, SharedPreferences.Editor editor) {
        themePref.tryPutDefault(pref, editor);
        versionPref.tryPutDefault(pref, editor);
    }

    public static CalendarTheme loadTheme(SharedPreferences pref) {
        return themePref.getPreferenceNoError(pref);
    }

    public static class ThemeColorsConverter implements ValueConverter {

        public static final ThemeColorsConverter INSTANCE = new ThemeColorsConverter();

        private ThemeColorsConverter() {
        }

        public String formatColors(ThemeColors colors) {
            // Fields are written in constructor order so parseColors can read them back by
            // position; DEFAULT formats as six copies of -16777216, which is 0xFF000000 as a
            // signed int.
            return String.format("%1$d,%2$d,%3$d,%4$d,%5$d,%6$d",
                    colors.normal,
                    colors.title,
                    colors.holiday,
                    colors.weekend,
                    colors.weekTitle,
                    colors.otherMonth);
        }

        @Override
        public String formatValue(Object value) {
            return formatColors((ThemeColors) value);
        }

        @Override
        public Object parseValue(String str) {
            return parseColors(str);
        }

        public ThemeColors parseColors(String str) {
            String[] parts = str.split(",");
            // Any count other than six falls back to DEFAULT, while a non-numeric part instead
            // throws NumberFormatException from parseInt.
            if (parts.length != 6) {
                return ThemeColors.DEFAULT;
            }

            int normal = Integer.parseInt(parts[0]);
            int title = Integer.parseInt(parts[1]);
            int holiday = Integer.parseInt(parts[2]);
            int weekend = Integer.parseInt(parts[3]);
            int weekTitle = Integer.parseInt(parts[4]);
            int otherMonth = Integer.parseInt(parts[5]);
            return new ThemeColors(normal, title, holiday, weekend, weekTitle, otherMonth);
        }
    }

    public static class ThemeColors {

        /**
         * All six default colors are opaque black.
         */
        public static final ThemeColors DEFAULT = new ThemeColors(
                0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000);

        public int normal;

        public int title;

        public int holiday;

        public int weekend;

        public int weekTitle;

        public int otherMonth;

        public ThemeColors(int normal, int title, int holiday, int weekend,
                           int weekTitle, int otherMonth) {
            this.normal = normal;
            this.title = title;
            this.holiday = holiday;
            this.weekend = weekend;
            this.weekTitle = weekTitle;
            this.otherMonth = otherMonth;
        }

        @Override
        public String toString() {
            // This text lists weekTitle before weekend and holiday, unlike formatColors, so
            // parseColors cannot read it back.
            return String.format("{normal:%1$s, title:%2$s, weekTitle:%3$s, " +
                            "weekend:%4$s, holiday:%5$s, otherMonth:%6$s}",
                    normal, title, weekTitle, weekend, holiday, otherMonth);
        }
    }

    /**
     * available themes
     */
    public enum CalendarTheme {
        /**
         * Each theme owns a separate colors preference key, so cached light and dark colors never
         * overwrite each other.
         */
        light_Theme(
                R.layout.calendar_widget_light,
                R.style.CalendarWidget_Light,
                R.drawable.widget_light_bg,
                R.drawable.widget_light_divider,
                ObjectPreference.of("calendar.widget.Theme.TextColor.light_Theme",
                        ThemeColors.DEFAULT, ThemeColorsConverter.INSTANCE)),
        dark_Theme(
                R.layout.calendar_widget_dark,
                R.style.CalendarWidget_Dark,
                R.drawable.widget_dark_bg,
                R.drawable.widget_dark_divider,
                ObjectPreference.of("calendar.widget.Theme.TextColor.dark_Theme",
                        ThemeColors.DEFAULT, ThemeColorsConverter.INSTANCE));



        private final int layoutRes;

        private final int styleRes;

        private final int bgRes;

        private final int dividerRes;

        public final Preference<ThemeColors> colorsPref;

        CalendarTheme(int layoutRes, int styleRes, int bgRes, int dividerRes, Preference<ThemeColors> colorsPref) {
            this.layoutRes = layoutRes;
            this.styleRes = styleRes;
            this.bgRes = bgRes;
            this.dividerRes = dividerRes;
            this.colorsPref = colorsPref;
        }

        public ThemeColors loadColors(SharedPreferences pref, Context context) {
            // Once colors are stored for this theme they are returned directly and the style is
            // not read again.
            if (colorsPref.isSet(pref)) {
                return colorsPref.getPreferenceNoError(pref);
            }

            // Wrapping the context with the theme's style lets obtainStyledAttributes resolve the
            // six color attributes from that style.
            Context ctx = new ContextThemeWrapper(context, styleRes);
            // 主题中的六种文字颜色属性 (ids ascending, as obtainStyledAttributes requires)
            TypedArray ta = ctx.obtainStyledAttributes(styleRes, new int[]{
                    R.attr.widgetHolidayColor,
                    R.attr.widgetNormalColor,
                    R.attr.widgetOtherMonthColor,
                    R.attr.widgetTitleColor,
                    R.attr.widgetWeekTitleColor,
                    R.attr.widgetWeekendColor,
            });
            // The attribute array is ordered holiday, normal, otherMonth, title, weekTitle,
            // weekend, so the constructor's order normal, title, holiday, weekend, weekTitle,
            // otherMonth reads indices 1, 3, 0, 5, 4, 2; an attribute the style lacks becomes
            // opaque black.
            ThemeColors colors = new ThemeColors(
                    ta.getColor(1, 0xFF000000),
                    ta.getColor(3, 0xFF000000),
                    ta.getColor(0, 0xFF000000),
                    ta.getColor(5, 0xFF000000),
                    ta.getColor(4, 0xFF000000),
                    ta.getColor(2, 0xFF000000)
            );
            // The TypedArray must be recycled once read; the colors have already been copied into
            // plain ints.
            ta.recycle();

            // Persisting this first result makes every later call take the early return above.
            colorsPref.putPreference(pref, colors);

            return colors;
        }

        /**
         * Same attribute read and index mapping as loadColors, but it always overwrites the stored
         * colors and returns nothing.
         */
        public void saveColors(SharedPreferences pref, Context context) {
            Context ctx = new ContextThemeWrapper(context, styleRes);
            // 主题中的六种文字颜色属性 (ids ascending, as obtainStyledAttributes requires)
            TypedArray ta = ctx.obtainStyledAttributes(styleRes, new int[]{
                    R.attr.widgetHolidayColor,
                    R.attr.widgetNormalColor,
                    R.attr.widgetOtherMonthColor,
                    R.attr.widgetTitleColor,
                    R.attr.widgetWeekTitleColor,
                    R.attr.widgetWeekendColor,
            });
            ThemeColors colors = new ThemeColors(
                    ta.getColor(1, 0xFF000000),
                    ta.getColor(3, 0xFF000000),
                    ta.getColor(0, 0xFF000000),
                    ta.getColor(5, 0xFF000000),
                    ta.getColor(4, 0xFF000000),
                    ta.getColor(2, 0xFF000000)
            );
            ta.recycle();

            colorsPref.putPreference(pref, colors);
        }

        public int getLayoutRes() {
            return layoutRes;
        }


        public int getDividerRes() {
            return dividerRes;
        }

        public int getBgRes() {
            return bgRes;
        }
    }
}
