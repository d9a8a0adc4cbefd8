/*
 * Checks that the calendar widget settings screen sends each choice to three places at once: the
 * saved preferences, the screen's preview title and a live widget's title. The single test runs in
 * an order the code needs. The widget is created first so it has a view to repaint, then the
 * activity is set up, then the dark theme is picked, a title colour is chosen and finally reset.
 * After each step the main looper is idled so that queued repaints and widget updates run before
 * any colour is read.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.talretra.system.information.R;
import com.talretra.system.information.widget.CalendarWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.CalendarWidgetSettings;

@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarWidgetSettingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the month title's text colour from the view Robolectric inflated for this widget id,
     * so it reflects the last update pushed to that widget.
     */
    private int widgetTitleColor(ShadowAppWidgetManager widgets, int widgetId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.month_title)).getCurrentTextColor();
    }

    @Test
    public void themeAndColourChangesReachPreviewAndWidget() throws InterruptedException {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(CalendarWidget.class, R.layout.calendar_widget_light);
        // Before any setting is touched, the light layout's title is 0xFF3F51B5, and the preview
        // checked below must start at the same colour.
        assertEquals(0xFF3F51B5, widgetTitleColor(widgets, widgetId));

        ActivityCalendarWidgetSetting activity = Robolectric.buildActivity(ActivityCalendarWidgetSetting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF3F51B5, ((TextView) activity.findViewById(R.id.monthTitle)).getCurrentTextColor());

        activity.findViewById(R.id.rbDarkColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The radio click must store the dark theme in the default preferences, since loadTheme
        // reads it from there.
        assertEquals(CalendarWidgetSettings.CalendarTheme.dark_Theme, CalendarWidgetSettings.loadTheme(sp));
        // the dark style's title colour, in the preview and in the widget
        assertEquals(0xFF90CAF9, ((TextView) activity.findViewById(R.id.monthTitle)).getCurrentTextColor());
        assertEquals(0xFF90CAF9, widgetTitleColor(widgets, widgetId));

        // a colour picked for the title (the picker ignores picks within 500 ms of the tap)
        Thread.sleep(550);
        // Both the real clock and Robolectric's system clock move 550 ms, past the 500 ms gate, so
        // the pick counts whichever clock the gate reads.
        SystemClock.sleep(550);
        // The colour callback is called directly with a trigger bound to the title label, so
        // 0xFF00C853 is stored as the dark theme's title colour and pushed to both views.
        activity.onColorSelected(activity.new ColorPickerTrigger(activity, 0, activity,
                activity.findViewById(R.id.titleLabel)), 0xFF00C853);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF00C853, CalendarWidgetSettings.CalendarTheme.dark_Theme.loadColors(sp, app).title);
        assertEquals(0xFF00C853, ((TextView) activity.findViewById(R.id.monthTitle)).getCurrentTextColor());
        assertEquals(0xFF00C853, widgetTitleColor(widgets, widgetId));

        Thread.sleep(550);
        SystemClock.sleep(550);
        // Reset, again past the tap gate, brings the widget title back to the dark style's
        // 0xFF90CAF9, so the custom title colour no longer applies.
        activity.findViewById(R.id.resetView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF90CAF9, widgetTitleColor(widgets, widgetId));
    }
}
