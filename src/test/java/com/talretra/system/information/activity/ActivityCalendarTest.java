/*
 * Opens ActivityCalendar with year, month and day extras and reads the shown texts: the Gregorian
 * date, the lunar month, the year and its stems, and the almanac detail. Other tests browse to the
 * next month, return to today, pick a date in the dialog, and check that the widget hint hides
 * once a widget is enabled.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.talretra.system.information.R;
import com.talretra.system.information.widget.CalendarWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarTest {

    /**
     * The month is zero-based like java.util.Calendar: open(2024, 1, 10) shows 2024-2-10.
     */
    private ActivityCalendar open(int year, int month, int day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCalendar.class)
                .putExtra("year", year).putExtra("month", month).putExtra("day", day);
        ActivityCalendar activity = Robolectric.buildActivity(ActivityCalendar.class, intent).setup().get();
        // Idles so work the activity posts during setup updates the texts before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(ActivityCalendar activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void knownDayShowsItsLunarDateAndAlmanac() {
        // Spring Festival 2024: 甲辰 (dragon) year, 正月初一, a 甲辰 day in the 丙寅 month.
        ActivityCalendar activity = open(2024, 1, 10);
        assertEquals("2024-2-10 星期六", text(activity, R.id.calendar_date));
        assertEquals("10", text(activity, R.id.calendar_day));
        assertEquals("正月初一", text(activity, R.id.calendar_lunar_month));
        assertEquals("甲辰年【龙年】\n丙寅月 甲辰日", text(activity, R.id.calendar_year));
        String detail = text(activity, R.id.calendar_detail);
        assertTrue(detail, detail.startsWith("彭祖百忌: 甲不开仓财物耗散辰不哭泣必主重丧"));
        assertTrue(detail, detail.contains("凶神冲煞: 冲狗(戊戌)煞南"));
        assertTrue(detail, detail.contains("二十八星宿: 氐土貉"));
        assertTrue(detail, detail.contains("阴阳五行: 覆灯火"));
        assertTrue(detail, detail.contains("胎神吉位: 占门栖房内东"));
    }

    @Test
    public void monthsBrowseAndTodayComesBack() {
        // 2023 had a leap second month, from 22 March.
        ActivityCalendar activity = open(2023, 2, 22);
        assertEquals("闰二月初一", text(activity, R.id.calendar_lunar_month));
        ArrayList<View> next = new ArrayList<>();
        // The next-month control is found by its content description inside the calendar view; the
        // first match is clicked.
        activity.findViewById(R.id.calendar_view).findViewsWithText(next, "下个月", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        next.get(0).performClick();
        assertEquals("2023-4-1 星期六", text(activity, R.id.calendar_date));
        // The leap month began on 22 March as day one, so 1 April, ten days later, is its eleventh
        // day.
        assertEquals("闰二月十一", text(activity, R.id.calendar_lunar_month));

        activity.onBtnTodayClick(null);
        Calendar now = Calendar.getInstance();
        // The trailing space in the pattern keeps day 1 from matching days 10 to 19.
        assertTrue(text(activity, R.id.calendar_date).startsWith(String.format("%d-%d-%d ",
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void datePickerJumpsToTheChosenDay() {
        ActivityCalendar activity = open(2024, 1, 10);
        activity.findViewById(R.id.calendar_date).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.calendar_date_picker);
        // Month 9 is zero-based, so this picks 1 October 1949.
        picker.updateDate(1949, 9, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1949-10-1 星期六", text(activity, R.id.calendar_date));
        assertEquals("八月初十", text(activity, R.id.calendar_lunar_month));
        assertEquals("己丑年【牛年】\n癸酉月 甲子日", text(activity, R.id.calendar_year));
    }

    @Test
    public void widgetHintGoesOnceAWidgetIsAdded() {
        assertEquals(View.VISIBLE, open(2024, 1, 10).findViewById(R.id.calendar_widget_hint).getVisibility());
        new CalendarWidget().onEnabled(RuntimeEnvironment.getApplication());
        // The first open, before onEnabled, shows the hint; an activity opened after it hides the
        // hint.
        assertEquals(View.GONE, open(2024, 1, 10).findViewById(R.id.calendar_widget_hint).getVisibility());
    }
}
