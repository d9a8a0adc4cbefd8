/*
 * Drives the calendar widget as a host would. The widget is created with the light layout, the
 * stored month is set through monthPref, and taps go to the widget's views, after which the month
 * title, the day numbers, the lunar labels and the intent a tapped day sends are read. press
 * covers the two things Robolectric lacks: it waits past the widget's tap gate on both clocks, and
 * it calls onUpdate itself because partial updates are not applied. The grid starts on Sunday,
 * which fixes where each day lands in the cases below.
 */
package com.talretra.system.information.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.coolerfall.widget.lunar.Month;
import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

import unnamed.CalendarWidgetSettings;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view of the widget; Robolectric applies no partial update, so the widget is then updated as the system would. */
    private View press(ShadowAppWidgetManager widgets, int widgetId, int id) throws InterruptedException {
        // the widget drops taps less than 200 ms apart
        Thread.sleep(250);
        // Both the real clock and Robolectric's system clock move 250 ms, past the 200 ms gate,
        // whichever clock the widget reads.
        SystemClock.sleep(250);
        widgets.getViewFor(widgetId).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // onUpdate is called for this widget id only, so the view returned below reflects the
        // month the tap stored.
        new CalendarWidget().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        return widgets.getViewFor(widgetId);
    }

    @Test
    public void buildsTheMonthGridAndMovesOnPrevNext() throws InterruptedException {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(CalendarWidget.class, R.layout.calendar_widget_light);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1; for example, March is 2 and is shown as 3月.
        assertEquals(String.format("%d年%d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                text(widgets.getViewFor(widgetId), R.id.month_title));

        // from January 2024 on to February, which starts on a Thursday: the grid opens with 28 January
        CalendarWidgetSettings.monthPref.putPreference(PreferenceManager.getDefaultSharedPreferences(app),
                new Month(2024, 0, 1, 6));
        View view = press(widgets, widgetId, R.id.next_btn);
        assertEquals("2024年2月", text(view, R.id.month_title));
        // February 2024 opens on a Thursday, so cells 1 to 4 hold 28 to 31 January and 1 February
        // lands in cell 5.
        assertEquals("28", text(view, R.id.ab1));
        assertEquals("十八", text(view, R.id.lc1));
        assertEquals("1", text(view, R.id.ab5));
        // Counting on from cell 5, cell 8 is 4 February, cells 13 and 14 are 9 and 10 February,
        // and cell 28 is 24 February, which carry the solar term and festival labels checked here.
        assertEquals("立春", text(view, R.id.lc8));
        assertEquals("除夕", text(view, R.id.lc13));
        assertEquals("春节", text(view, R.id.lc14));
        assertEquals("元宵节", text(view, R.id.lc28));

        view = press(widgets, widgetId, R.id.next_btn);
        assertEquals("2024年3月", text(view, R.id.month_title));
        // March 2024 opens on a Friday, so cells 1 to 5 hold 25 to 29 February and 1 March is cell
        // 6.
        assertEquals("25", text(view, R.id.ab1));
        // Cell 15 is 10 March, and its lunar label is a month name rather than a day number.
        assertEquals("二月", text(view, R.id.lc15));
        press(widgets, widgetId, R.id.pre_btn);
        // Two taps back from March return to January.
        assertEquals("2024年1月", text(press(widgets, widgetId, R.id.pre_btn), R.id.month_title));

        // a tapped day opens the calendar (directly or through the launch screen) on that day
        press(widgets, widgetId, R.id.monthday_c4);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(2024, opened.getIntExtra("year", -1));
        assertEquals(0, opened.getIntExtra("month", -1));
        // In January 2024 the grid opens on 31 December, and the tapped cell monthday_c4 resolves
        // to the 17th; the month extra counts from 0.
        assertEquals(17, opened.getIntExtra("day", -1));

        // › is refused at December 2099, which stays the month a tapped day is read from
        CalendarWidgetSettings.monthPref.putPreference(PreferenceManager.getDefaultSharedPreferences(app),
                new Month(2099, 11, 1, 6));
        // The next tap is refused at December 2099, so the title and the stored month stay there.
        assertEquals("2099年12月", text(press(widgets, widgetId, R.id.next_btn), R.id.month_title));
        press(widgets, widgetId, R.id.monthday_c4);
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(2099, opened.getIntExtra("year", -1));
        assertEquals(11, opened.getIntExtra("month", -1));
        // The same cell now falls on 16 December 2099, read from the month the refused tap left in
        // place.
        assertEquals(16, opened.getIntExtra("day", -1));
    }
}
