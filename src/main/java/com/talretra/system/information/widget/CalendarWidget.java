/*
 * Drives a home-screen calendar widget that draws a six-week month grid of solar day numbers and
 * lunar texts, with previous, next, today and access buttons. Every event arrives as a broadcast
 * to onReceive, which picks a month through buildMonth and passes it to refreshWidgets and
 * updateWidgets to rebuild the RemoteViews of each placed widget. buildMonth stores the displayed
 * month in the default shared preferences, and day-cell clicks read it back to turn a grid
 * position into a date, so the stored month and the drawn grid must stay in step. A repeating
 * alarm resends the month update action each day, and two static fields hold the built click
 * intents and the last accepted tap time.
 */
package com.talretra.system.information.widget;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.coolerfall.widget.lunar.Month;
import com.coolerfall.widget.lunar.MonthDay;
import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityAccess;
import com.talretra.system.information.activity.ActivityCalendar;

import java.util.Calendar;

import unnamed.AdConfig;
import unnamed.AppLog;
import unnamed.CalendarWidgetSettings;
import unnamed.DebugLog;

public class CalendarWidget extends AppWidgetProvider {

    /**
     * Static so built PendingIntents outlive any one receiver instance. Entries are keyed only by
     * view id, so each view keeps the i and j extras from its first creation; this holds because a
     * given view id always sits at the same grid position.
     */
    private static final PendingIntentCache pendingIntentCache = new PendingIntentCache();

    // 插件显示矩阵id
    private static final int[][][] monthCellIds = new int[][][]{
            {{R.id.title_mon, 0, 0},       // 星期标题
                    {R.id.mon, 0, 0},
                    {R.id.tue, 0, 0},
                    {R.id.wed, 0, 0},
                    {R.id.thur, 0, 0},
                    {R.id.fir, 0, 0},
                    {R.id.sat, 0, 0}},
            {{R.id.monthday_a1, R.id.ab1, R.id.lc1}, // 第一周日期的id
                    {R.id.monthday_a2, R.id.ab2, R.id.lc2},
                    {R.id.monthday_a3, R.id.ab3, R.id.lc3},
                    {R.id.monthday_a4, R.id.ab4, R.id.lc4},
                    {R.id.monthday_a5, R.id.ab5, R.id.lc5},
                    {R.id.monthday_a6, R.id.ab6, R.id.lc6},
                    {R.id.monthday_a7, R.id.ab7, R.id.lc7}},
            {{R.id.monthday_b1, R.id.ab8, R.id.lc8},
                    {R.id.monthday_b2, R.id.ab9, R.id.lc9},
                    {R.id.monthday_b3, R.id.ab10, R.id.lc10},
                    {R.id.monthday_b4, R.id.ab11, R.id.lc11},
                    {R.id.monthday_b5, R.id.ab12, R.id.lc12},
                    {R.id.monthday_b6, R.id.ab13, R.id.lc13},
                    {R.id.monthday_b7, R.id.ab14, R.id.lc14}
            },
            {{R.id.monthday_c1, R.id.ab15, R.id.lc15},
                    {R.id.monthday_c2, R.id.ab16, R.id.lc16},
                    {R.id.monthday_c3, R.id.ab17, R.id.lc17},
                    {R.id.monthday_c4, R.id.ab18, R.id.lc18},
                    {R.id.monthday_c5, R.id.ab19, R.id.lc19},
                    {R.id.monthday_c6, R.id.ab20, R.id.lc20},
                    {R.id.monthday_c7, R.id.ab21, R.id.lc21}
            },
            {{R.id.monthday_d1, R.id.ab22, R.id.lc22},
                    {R.id.monthday_d2, R.id.ab23, R.id.lc23},
                    {R.id.monthday_d3, R.id.ab24, R.id.lc24},
                    {R.id.monthday_d4, R.id.ab25, R.id.lc25},
                    {R.id.monthday_d5, R.id.ab26, R.id.lc26},
                    {R.id.monthday_d6, R.id.ab27, R.id.lc27},
                    {R.id.monthday_d7, R.id.ab28, R.id.lc28}},
            {{R.id.monthday_e1, R.id.ab29, R.id.lc29},
                    {R.id.monthday_e2, R.id.ab30, R.id.lc30},
                    {R.id.monthday_e3, R.id.ab31, R.id.lc31},
                    {R.id.monthday_e4, R.id.ab32, R.id.lc32},
                    {R.id.monthday_e5, R.id.ab33, R.id.lc33},
                    {R.id.monthday_e6, R.id.ab34, R.id.lc34},
                    {R.id.monthday_e7, R.id.ab35, R.id.lc35}},
            {{R.id.monthday_f1, R.id.ab36, R.id.lc36},
                    {R.id.monthday_f2, R.id.ab37, R.id.lc37},
                    {R.id.monthday_f3, R.id.ab38, R.id.lc38},
                    {R.id.monthday_f4, R.id.ab39, R.id.lc39},
                    {R.id.monthday_f5, R.id.ab40, R.id.lc40},
                    {R.id.monthday_f6, R.id.ab41, R.id.lc41},
                    {R.id.monthday_f7, R.id.ab42, R.id.lc42}}};

    /**
     * Static because the framework may use a new receiver instance for each broadcast, and an
     * instance field would then reset before the next tap.
     */
    private static long lastClickTime = 0;// 上次点击时间,防止连点

    /**
     * <p> 广播日历改变
     * <p> 促使插件更新
     */
    public static void broadcastMonthDayUpdate(Context context) {
        DebugLog.enter();
        // Sends the month update action to this receiver, which answers with a partial redraw of
        // the current month, then re-arms the daily alarm.
        Intent intent = new Intent(context, CalendarWidget.class);
        intent.setPackage(context.getPackageName());
        intent.setAction("com.talretra.system.information.widget.ACTION_UPDATE_MONTHDAY");
        context.sendBroadcast(intent);
        scheduleDailyAlarm(context);// 注册每日更新
    }

    /**
     * <p>广播主题更换
     * <p> 促使插件刷新主题
     */
    public static void broadcastThemeChange(Context context) {
        DebugLog.enter();
        // Same flow as broadcastMonthDayUpdate, but the theme change action makes onReceive do a
        // full redraw, so the new layout and colours take effect.
        Intent intent = new Intent(context, CalendarWidget.class);
        intent.setAction("com.talretra.system.information.widget.ACTION_THEME_CHANGE");
        context.sendBroadcast(intent);
        scheduleDailyAlarm(context);
    }

    /**
     * <p> 更新插件
     */
    private void updateWidgets(Context context, AppWidgetManager manager, int[] ids, boolean isPartial, Month month) {
        AppLog.log("updateWidget: 更新插件");
        // 准备资源
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Theme and colours are read once before the loop and shared by every widget id; an empty
        // ids array draws nothing.
        final CalendarWidgetSettings.CalendarTheme calendarTheme = CalendarWidgetSettings.loadTheme(sp);
        CalendarWidgetSettings.ThemeColors tc = calendarTheme.loadColors(sp, context);
        for (int appwidgetId : ids) {
            // 每次更新都重新创建视图
            RemoteViews views = new RemoteViews(context.getPackageName(), calendarTheme.getLayoutRes());
            // 点击,说明快捷导航相关全部重新设置相关点击事件
            if (!isPartial || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // A full update replaces the whole view tree, so button clicks and title colours
                // must be set again. A partial update on Honeycomb or later merges into the views
                // already shown and keeps them; below Honeycomb, partial updates are not
                // available, so this setup always runs there. The i and j of 0 do not matter for
                // buttons, because onReceive checks the id first.
                PendingIntent intent = pendingIntentCache.getPendingIntent(context, R.id.pre_btn, 0, 0);
                if (intent != null) {
                    views.setOnClickPendingIntent(R.id.pre_btn, intent);
                }
                intent = pendingIntentCache.getPendingIntent(context, R.id.today_btn, 0, 0);
                if (intent != null) {
                    views.setOnClickPendingIntent(R.id.today_btn, intent);
                }
                intent = pendingIntentCache.getPendingIntent(context, R.id.access_btn, 0, 0);
                if (intent != null) {
                    views.setOnClickPendingIntent(R.id.access_btn, intent);
                }
                intent = pendingIntentCache.getPendingIntent(context, R.id.next_btn, 0, 0);
                if (intent != null) {
                    views.setOnClickPendingIntent(R.id.next_btn, intent);
                }
                views.setTextColor(R.id.month_title, tc.title);
                // Only column 0 of the header row holds a view id; the other two columns are 0 and
                // are never read.
                for (int i = 0; i < monthCellIds[0].length; i++) {
                    views.setTextColor(monthCellIds[0][i][0], tc.weekTitle);
                }
            }
            // 日历矩阵设置
            for (int i = 1; i < monthCellIds.length; i++) {
                for (int j = 0; j < monthCellIds[i].length; j++) {
                    // Cell texts, click intents, backgrounds and colours are set on every pass,
                    // full or partial, since all of them change with the month shown.
                    MonthDay md = month.getMonthDay(i - 1, j);
                    views.setTextViewText(monthCellIds[i][j][1], md.getSolarDay());// 公历日期
                    views.setTextViewText(monthCellIds[i][j][2], md.getLunarText());// 农历日期
                    // 点击
                    PendingIntent intent = pendingIntentCache.getPendingIntent(context, monthCellIds[i][j][0], i, j);
                    if (intent != null) {
                        views.setOnClickPendingIntent(monthCellIds[i][j][0], intent);
                    }
                    // The plain background goes first so the today branch below can replace it
                    // with the divider resource; in the reverse order today's mark would be
                    // overwritten.
                    views.setInt(monthCellIds[i][j][0], "setBackgroundResource", calendarTheme.getBgRes());// 背景
                    // When getPosition() is nonzero, both texts take otherMonth and the isToday()
                    // and isWeekend() checks are skipped.
                    if (md.getPosition() != 0) {
                        views.setTextColor(monthCellIds[i][j][1], tc.otherMonth);// 公历
                        views.setTextColor(monthCellIds[i][j][2], tc.otherMonth);// 农历
                    } else {
                        if (md.isToday()) {
                            views.setInt(monthCellIds[i][j][0], "setBackgroundResource", calendarTheme.getDividerRes());
                        }
                        if (md.isWeekend()) {
                            views.setTextColor(monthCellIds[i][j][1], tc.weekend);// 公历
                        } else {
                            views.setTextColor(monthCellIds[i][j][1], tc.normal);// 公历
                        }
                        views.setTextColor(monthCellIds[i][j][2], tc.normal);// 农历
                    }
                    // This runs last, so the holiday colour overrides the lunar text colour in
                    // every branch, including when getPosition() is nonzero.
                    if (md.isHolidayOrTerm()) {
                        views.setTextColor(monthCellIds[i][j][2], tc.holiday);// 农历
                    }
                }
            }
            // 月标题
            views.setTextViewText(R.id.month_title, String.format("%1$d年%2$d月", month.getYear(), month.getMonth() + 1));
            // 更新
            if (isPartial && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // partiallyUpdateAppWidget exists only from Honeycomb on. Older releases fall back
                // to a full update, which is why the setup block above also runs for them.
                manager.partiallyUpdateAppWidget(appwidgetId, views);
            } else {
                manager.updateAppWidget(appwidgetId, views);
            }
        }
    }

    /**
     * <p> 注册日期更新闹钟
     */
    public static void scheduleDailyAlarm(Context context) {
        // Builds today's 00:00:00 in the default time zone; the millisecond field keeps its
        // current value.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Intent intent = new Intent(context, CalendarWidget.class);
        intent.setAction("com.talretra.system.information.widget.ACTION_UPDATE_MONTHDAY");
        // The fixed request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // each call. AlarmManager then replaces the earlier alarm instead of adding one, so
        // callers may schedule as often as they like.
        PendingIntent sender = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The trigger is today's midnight, which has already passed, so AlarmManager delivers it
        // at once. After that it repeats every 24 h, at midnight.
        am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);// 每天零点开始更新
    }

    /**
     * <p> 每次点击检测,防止连点
     */
    private boolean isRapidRepeat() {
        // 大于200ms 才能点
        boolean isRapid = (System.currentTimeMillis() - lastClickTime) < 200;
        // The timestamp moves only on accepted taps, so the 200 ms window counts from the last
        // accepted tap. Taps at 0, 150 and 300 ms are accepted, rejected and accepted, since 300 -
        // 0 is not under 200.
        if (!isRapid) {
            lastClickTime = System.currentTimeMillis();
        }
        return isRapid;
    }



    /**
     * <p>刷新插件: 主题或颜色改变后全部重绘
     */
    public static void refreshWidgets(Context context) {
        // This static overload only broadcasts; the redraw happens later in onReceive on the theme
        // branch, not within this call.
        broadcastThemeChange(context);
    }

    /**
     * <p>刷新插件
     *
     * @param context   上下文
     * @param isPartial 是否只更新部分
     */
    public void refreshWidgets(Context context, boolean isPartial, Month month) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName name = new ComponentName(context, CalendarWidget.class);
        // Collects every placed instance of this provider, so all of them redraw with the same
        // month.
        int[] appWidgetIds = manager.getAppWidgetIds(name);
        updateWidgets(context, manager, appWidgetIds, isPartial, month);
    }


    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppLog.log("移除插件");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppLog.log("关闭插件");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppLog.log("开启插件,初始化数据");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Clears the AdConfig.widgetCreating preference when the first instance is placed.
        AdConfig.widgetCreating.putPreference(sp, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive already dispatches the standard widget actions to onUpdate, onDeleted,
        // onEnabled and onDisabled. An APPWIDGET_UPDATE therefore first runs onUpdate with the
        // stored month, and the switch below then redraws with the current month.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Guards the switch on a string, which would throw on null.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        AppLog.log("插件接收到事件:" + action);
        switch (action) {
            case "com.talretra.system.information.widget.ACTION_UPDATE_MONTHDAY":
                // 更新日历日期
                refreshWidgets(context, true, buildMonth(context, 1));
                break;
            case "com.talretra.system.information.widget.ACTION_MONTHDAY_PRESSED":
                // 日期点击事件
                if (isRapidRepeat()) {
                    return;
                }

                // A missing id gives -1, which matches no button and falls to the final else,
                // where the i and j checks stop it.
                int id = intent.getIntExtra("id", -1);

                if (id == R.id.pre_btn) { // 前一个月
                    // Type 2 steps one month back from the stored month and stores the result
                    // before the bound check runs.
                    Month month = buildMonth(context, 2);
                    // Navigation stops at years above 1900. buildMonth has already saved the
                    // refused month, so the month after it, the one on screen, is saved again.
                    if (month.getYear() <= 1900) {
                        buildMonth(context, 3);
                        return;
                    }

                    refreshWidgets(context, true, month);
                } else if (id == R.id.today_btn) { // 今日
                    // Returns to the current month and re-arms the alarm, so a view the user had
                    // navigated away from lines up with the daily refresh again.
                    Month month = buildMonth(context, 1);
                    refreshWidgets(context, true, month);
                    scheduleDailyAlarm(context);
                } else if (id == R.id.access_btn) { // access
                    Intent it = new Intent(context, ActivityAccess.class);
                    it.putExtra("resumeType", 2);
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK. This path passes resumeType 2, while a day cell
                    // passes 1.
                    if (!(context instanceof Activity)) {
                        it.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(it);
                } else if (id == R.id.next_btn) { // 下一个月
                    Month month = buildMonth(context, 3);
                    // Navigation stops at years below 2100. buildMonth has already saved the
                    // refused month, so the month before it, the one on screen, is saved again.
                    if (month.getYear() >= 2100) {
                        buildMonth(context, 2);
                        return;
                    }

                    refreshWidgets(context, true, month);
                } else { // 点击日期
                    int i = intent.getIntExtra("i", -1);
                    int j = intent.getIntExtra("j", -1);
                    // An i below 1 rejects the header row and a missing extra; a j of -1 means the
                    // extra is missing.
                    if (i < 1 || j == -1) {
                        return;
                    }

                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    // Reads the stored month, not the current date, because the grid shows
                    // whatever month was last stored, so the same i and j find the tapped day.
                    Month savedMonth = CalendarWidgetSettings.monthPref.getPreference(sp);
                    if (savedMonth == null) {
                        return;
                    }

                    MonthDay md = savedMonth.getMonthDay(i - 1, j);
                    if (md == null) {
                        return;
                    }

                    Calendar day = md.getCalendar();
                    if (day == null) {
                        return;
                    }

                    // Remainders 0 to 3 of the nine possible open ActivityAccess, and 4 to 8 open
                    // ActivityCalendar. A time with remainder 2 goes to ActivityAccess; one with
                    // remainder 6 goes to ActivityCalendar. The month is passed zero-based, as
                    // Calendar gives it.
                    if (System.currentTimeMillis() % 9 < 4) { // 按时间交替打开两个界面
                        Intent it = new Intent(context, ActivityAccess.class);
                        it.putExtra("resumeType", 1);
                        it.putExtra("year", day.get(Calendar.YEAR));
                        it.putExtra("month", day.get(Calendar.MONTH));
                        it.putExtra("day", day.get(Calendar.DAY_OF_MONTH));
                        if (!(context instanceof Activity)) {
                            it.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        context.startActivity(it);
                    } else {
                        ActivityCalendar.launch(context, day.get(Calendar.YEAR),
                                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                    }
                }
                break;
            case "com.talretra.system.information.widget.ACTION_THEME_CHANGE":
            case "com.talretra.system.information.widget.ACTION_INIT":
            case Intent.ACTION_CONFIGURATION_CHANGED:
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
            case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                // 更新配置改变和主题改变
                refreshWidgets(context, false, buildMonth(context, 1));
                scheduleDailyAlarm(context);
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        super.onUpdate(context, manager, ids);
        // Type 4 reuses the stored month, so a system update keeps the month being browsed; with
        // nothing stored, it falls back to the current month.
        updateWidgets(context, manager, ids, false, buildMonth(context, 4));
        AppLog.log("更新插件");
    }

    static class PendingIntentCache {
        private final SparseArray<PendingIntent> intentsById = new SparseArray<PendingIntent>();

        /**
         * Returns the cached intent when the view id has one; otherwise it builds a click
         * broadcast carrying id, i and j.
         */
        PendingIntent getPendingIntent(Context context, int viewId, int i, int j) {
            DebugLog.enter();
            PendingIntent intent = intentsById.get(viewId);
            if (intent != null) {
                return intent;
            }

            Intent clickIntent = new Intent(context, CalendarWidget.class);
            clickIntent.setAction("com.talretra.system.information.widget.ACTION_MONTHDAY_PRESSED");
            clickIntent.putExtra("id", viewId);
            clickIntent.putExtra("i", i);
            clickIntent.putExtra("j", j);
            // The request code equals the view id, so each view gets its own PendingIntent. With
            // one shared code, FLAG_UPDATE_CURRENT would let the extras of the last built intent
            // overwrite all earlier ones.
            intent = PendingIntent.getBroadcast(context, viewId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            intentsById.append(viewId, intent);
            return intent;
        }
    }

    /**
     * Type 1 is the current month; types 2 and 3 step back or forward one month from the stored
     * month; type 4 returns the stored month unchanged; any other value rebuilds the stored month
     * as it is. With nothing stored, the current date is the base. Every path except type 4 with a
     * stored month saves its result, which is why the bound checks in onReceive must save again.
     */
    private Month buildMonth(Context context, int type) {
        Month month;

        if (type == 1) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            month = new Month(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 6);
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            Integer year = null;
            Integer monthIndex = null;

            if (CalendarWidgetSettings.monthPref.isSet(sp)) {
                Month savedMonth = CalendarWidgetSettings.monthPref.getPreference(sp);
                if (type == 4) {
                    // The early return skips the save below, since nothing changed.
                    return savedMonth;
                }
                year = savedMonth.getYear();
                monthIndex = savedMonth.getMonth();
            }

            Calendar cal = Calendar.getInstance();
            if (year != null && monthIndex != null) {
                // Day 1 keeps the base on a day that every month has.
                cal.set(year, monthIndex, 1);
            } else {
                cal.setTimeInMillis(System.currentTimeMillis());
            }

            if (type == 2) {
                // Calendar.add carries across years: month index 0 stepped back gives index 11 of
                // the previous year, which is how the 1900 and 2100 bounds are reached.
                cal.add(Calendar.MONTH, -1);
            } else if (type == 3) {
                cal.add(Calendar.MONTH, 1);
            }

            month = new Month(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 6);
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Saved on every build, so later cell clicks and navigation start from the month now
        // drawn.
        CalendarWidgetSettings.monthPref.putPreference(sp, month);
        return month;
    }
}
