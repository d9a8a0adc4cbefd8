/*
 * Lets the user choose a light or dark theme and separate colours for parts of the calendar
 * widget, saving each change to the default SharedPreferences and showing a live preview. onCreate
 * loads preferences and looks up the controls, then posts refreshCalendar, which reinflates the
 * preview layout for the current theme, rebinds the 6×7 day grid and paints it from the stored
 * colours. Tapping a colour label opens a ColorPickerTrigger that remembers which label was
 * tapped, and onColorSelected uses that label to change one colour. A theme change, a colour pick
 * and a reset each end with refreshCalendar followed by CalendarWidget.refreshWidgets, so the
 * preview and the placed widgets follow the stored values.
 */
package com.talretra.system.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.coolerfall.widget.lunar.Month;
import com.coolerfall.widget.lunar.MonthDay;
import com.talretra.system.information.R;
import com.talretra.system.information.widget.CalendarWidget;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AdCreator;
import unnamed.AdConfig;
import unnamed.DisplayHelper;
import unnamed.ViewInject;
import unnamed.ViewInjector;
import unnamed.CalendarWidgetSettings;
import unnamed.ColorPickerDialog;

/**
 * The activity is its own listener for label clicks, theme radio changes and colour-picker
 * results, so every handler shares preferences and the preview fields.
 */
public class ActivityCalendarWidgetSetting extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ColorPickerDialog.OnColorSelectedListener {

    /**
     * These frames are assigned by ViewInjector.bindViews from their viewId annotations and are
     * only used as ad containers in onCreate.
     */
    @ViewInject(viewId = R.id.headerFrame)
    FrameLayout headerFrame;
    @ViewInject(viewId = R.id.titleFrame)
    FrameLayout titleFrame;
    @ViewInject(viewId = R.id.weekFrame)
    FrameLayout weekFrame;
    @ViewInject(viewId = R.id.dateFrame)
    FrameLayout dateFrame;
    @ViewInject(viewId = R.id.solarTermFrame)
    FrameLayout solarTermFrame;
    @ViewInject(viewId = R.id.weekendFrame)
    FrameLayout weekendFrame;
    @ViewInject(viewId = R.id.crossMonthFrame)
    FrameLayout crossMonthFrame;

    /**
     * Default SharedPreferences for the application context; it must be set before initViews runs,
     * because initViews reads the saved theme from it.
     */
    private SharedPreferences preferences;
    private TextView titleLabel;
    private TextView weekLabel;
    private TextView dateLabel;
    private TextView weekendLabel;
    private TextView solarTermLabel;
    private TextView crossMonthLabel;
    private TextView resetView;
    private RadioGroup themeGroup;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.activity_calendar_widget_setting);
        // initViews must run before setSupportActionBar because it assigns toolbar, and before the
        // posts below because it assigns calendarContainer.
        initViews();
        ViewInjector.bindViews(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // calendar and lunarMonth are set once here, so the preview keeps showing the month
        // current when the screen opened, even if the screen stays open into a new month.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        lunarMonth = new Month(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 6);
        // The first draw is posted to calendarContainer instead of being run inline, so it runs
        // from the message queue after onCreate has returned.
        calendarContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshCalendar();
            }
        });
        final Activity activity = this;
        if (AdConfig.isAdEnabled()) {
            // When AdConfig enables ads, they are posted 200 ms later, which queues them behind
            // the preview draw posted above.
            calendarContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdCreator.showBanner(activity, headerFrame);
                    AdCreator.showPopup(activity, 5, 1, true);
                    AdCreator.showAd(activity, titleFrame);
                    AdCreator.showAd(activity, weekFrame);
                    AdCreator.showAd(activity, dateFrame);
                    AdCreator.showAd(activity, solarTermFrame);
                    AdCreator.showAd(activity, weekendFrame);
                    AdCreator.showAd(activity, crossMonthFrame);
                }
            }, 200);
        }
    }

    /**
     * Returns text followed by two spaces, with the last space replaced by an 18 dp square bitmap
     * filled with color. For "日期" the string has four characters and the ImageSpan covers indices
     * 3 to 4, so one plain space stays as a gap before the swatch.
     */
    private SpannableString buildColorLabel(String text, int color) {
        Paint p = new Paint();
        p.setColor(color);
        Bitmap icon = Bitmap.createBitmap(DisplayHelper.dp2px(this, 18), DisplayHelper.dp2px(this, 18),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        canvas.drawRect(0, 0, icon.getWidth(), icon.getHeight(), p);
        // the colour swatch replaces the last trailing space
        SpannableString content = new SpannableString(String.format("%1$s  ", text));
        content.setSpan(new ImageSpan(this, icon), content.length() - 1, content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Looks up the fixed controls and routes all seven label clicks to onClick. calendarContainer
     * is found here, but its children are replaced on every refresh.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        themeGroup = findViewById(R.id.themeGroup);
        resetView = findViewById(R.id.resetView);
        titleLabel = findViewById(R.id.titleLabel);
        weekLabel = findViewById(R.id.weekLabel);
        dateLabel = findViewById(R.id.dateLabel);
        weekendLabel = findViewById(R.id.weekendLabel);
        solarTermLabel = findViewById(R.id.solarTermLabel);
        crossMonthLabel = findViewById(R.id.crossMonthLabel);
        calendarContainer = findViewById(R.id.calendarContainer);
        resetView.setOnClickListener(this);
        titleLabel.setOnClickListener(this);
        weekLabel.setOnClickListener(this);
        dateLabel.setOnClickListener(this);
        weekendLabel.setOnClickListener(this);
        solarTermLabel.setOnClickListener(this);
        crossMonthLabel.setOnClickListener(this);
        // The saved theme checks its radio button before the listener is attached on the next
        // line, so this first check does not fire onCheckedChanged, rewrite the preference or
        // redraw. A theme matching neither case leaves the group unchecked.
        switch (CalendarWidgetSettings.loadTheme(preferences)) {
            case light_Theme:
                themeGroup.check(R.id.rbLightColor);
                break;
            case dark_Theme:
                themeGroup.check(R.id.rbDarkColor);
                break;
        }
        themeGroup.setOnCheckedChangeListener(this);
    }

    /**
     * These fields point into the inflated preview. refreshCalendar removes that preview and
     * inflates a new one, which leaves them stale, so bindDayViews must run again after each
     * inflation.
     */
    private ImageView topLeftIcon;
    private ImageView topRightIcon;
    private ImageView bottomLeftIcon;
    private ImageView bottomRightIcon;
    private TextView monthTitle;
    private TextView[] weekdayLabels = new TextView[7];
    // [row][column][0 = solar day, 1 = lunar day]
    private TextView[][][] dayCells = new TextView[6][7][2];

    /**
     * Maps the ids dayView_R_C_solar and dayView_R_C_lunar, whose rows and columns count from 1,
     * to dayCells[R-1][C-1][0] and [1]. For example, dayView_2_3_lunar goes to dayCells[1][2][1].
     */
    private void bindDayViews() {
        topLeftIcon = findViewById(R.id.topLeftIcon);
        topRightIcon = findViewById(R.id.topRightIcon);
        bottomLeftIcon = findViewById(R.id.bottomLeftIcon);
        bottomRightIcon = findViewById(R.id.bottomRightIcon);
        monthTitle = findViewById(R.id.monthTitle);
        weekdayLabels[0] = findViewById(R.id.weekdayLabel1);
        weekdayLabels[1] = findViewById(R.id.weekdayLabel2);
        weekdayLabels[2] = findViewById(R.id.weekdayLabel3);
        weekdayLabels[3] = findViewById(R.id.weekdayLabel4);
        weekdayLabels[4] = findViewById(R.id.weekdayLabel5);
        weekdayLabels[5] = findViewById(R.id.weekdayLabel6);
        weekdayLabels[6] = findViewById(R.id.weekdayLabel7);
        dayCells[0][0][0] = findViewById(R.id.dayView_1_1_solar);
        dayCells[0][0][1] = findViewById(R.id.dayView_1_1_lunar);
        dayCells[0][1][0] = findViewById(R.id.dayView_1_2_solar);
        dayCells[0][1][1] = findViewById(R.id.dayView_1_2_lunar);
        dayCells[0][2][0] = findViewById(R.id.dayView_1_3_solar);
        dayCells[0][2][1] = findViewById(R.id.dayView_1_3_lunar);
        dayCells[0][3][0] = findViewById(R.id.dayView_1_4_solar);
        dayCells[0][3][1] = findViewById(R.id.dayView_1_4_lunar);
        dayCells[0][4][0] = findViewById(R.id.dayView_1_5_solar);
        dayCells[0][4][1] = findViewById(R.id.dayView_1_5_lunar);
        dayCells[0][5][0] = findViewById(R.id.dayView_1_6_solar);
        dayCells[0][5][1] = findViewById(R.id.dayView_1_6_lunar);
        dayCells[0][6][0] = findViewById(R.id.dayView_1_7_solar);
        dayCells[0][6][1] = findViewById(R.id.dayView_1_7_lunar);
        dayCells[1][0][0] = findViewById(R.id.dayView_2_1_solar);
        dayCells[1][0][1] = findViewById(R.id.dayView_2_1_lunar);
        dayCells[1][1][0] = findViewById(R.id.dayView_2_2_solar);
        dayCells[1][1][1] = findViewById(R.id.dayView_2_2_lunar);
        dayCells[1][2][0] = findViewById(R.id.dayView_2_3_solar);
        dayCells[1][2][1] = findViewById(R.id.dayView_2_3_lunar);
        dayCells[1][3][0] = findViewById(R.id.dayView_2_4_solar);
        dayCells[1][3][1] = findViewById(R.id.dayView_2_4_lunar);
        dayCells[1][4][0] = findViewById(R.id.dayView_2_5_solar);
        dayCells[1][4][1] = findViewById(R.id.dayView_2_5_lunar);
        dayCells[1][5][0] = findViewById(R.id.dayView_2_6_solar);
        dayCells[1][5][1] = findViewById(R.id.dayView_2_6_lunar);
        dayCells[1][6][0] = findViewById(R.id.dayView_2_7_solar);
        dayCells[1][6][1] = findViewById(R.id.dayView_2_7_lunar);
        dayCells[2][0][0] = findViewById(R.id.dayView_3_1_solar);
        dayCells[2][0][1] = findViewById(R.id.dayView_3_1_lunar);
        dayCells[2][1][0] = findViewById(R.id.dayView_3_2_solar);
        dayCells[2][1][1] = findViewById(R.id.dayView_3_2_lunar);
        dayCells[2][2][0] = findViewById(R.id.dayView_3_3_solar);
        dayCells[2][2][1] = findViewById(R.id.dayView_3_3_lunar);
        dayCells[2][3][0] = findViewById(R.id.dayView_3_4_solar);
        dayCells[2][3][1] = findViewById(R.id.dayView_3_4_lunar);
        dayCells[2][4][0] = findViewById(R.id.dayView_3_5_solar);
        dayCells[2][4][1] = findViewById(R.id.dayView_3_5_lunar);
        dayCells[2][5][0] = findViewById(R.id.dayView_3_6_solar);
        dayCells[2][5][1] = findViewById(R.id.dayView_3_6_lunar);
        dayCells[2][6][0] = findViewById(R.id.dayView_3_7_solar);
        dayCells[2][6][1] = findViewById(R.id.dayView_3_7_lunar);
        dayCells[3][0][0] = findViewById(R.id.dayView_4_1_solar);
        dayCells[3][0][1] = findViewById(R.id.dayView_4_1_lunar);
        dayCells[3][1][0] = findViewById(R.id.dayView_4_2_solar);
        dayCells[3][1][1] = findViewById(R.id.dayView_4_2_lunar);
        dayCells[3][2][0] = findViewById(R.id.dayView_4_3_solar);
        dayCells[3][2][1] = findViewById(R.id.dayView_4_3_lunar);
        dayCells[3][3][0] = findViewById(R.id.dayView_4_4_solar);
        dayCells[3][3][1] = findViewById(R.id.dayView_4_4_lunar);
        dayCells[3][4][0] = findViewById(R.id.dayView_4_5_solar);
        dayCells[3][4][1] = findViewById(R.id.dayView_4_5_lunar);
        dayCells[3][5][0] = findViewById(R.id.dayView_4_6_solar);
        dayCells[3][5][1] = findViewById(R.id.dayView_4_6_lunar);
        dayCells[3][6][0] = findViewById(R.id.dayView_4_7_solar);
        dayCells[3][6][1] = findViewById(R.id.dayView_4_7_lunar);
        dayCells[4][0][0] = findViewById(R.id.dayView_5_1_solar);
        dayCells[4][0][1] = findViewById(R.id.dayView_5_1_lunar);
        dayCells[4][1][0] = findViewById(R.id.dayView_5_2_solar);
        dayCells[4][1][1] = findViewById(R.id.dayView_5_2_lunar);
        dayCells[4][2][0] = findViewById(R.id.dayView_5_3_solar);
        dayCells[4][2][1] = findViewById(R.id.dayView_5_3_lunar);
        dayCells[4][3][0] = findViewById(R.id.dayView_5_4_solar);
        dayCells[4][3][1] = findViewById(R.id.dayView_5_4_lunar);
        dayCells[4][4][0] = findViewById(R.id.dayView_5_5_solar);
        dayCells[4][4][1] = findViewById(R.id.dayView_5_5_lunar);
        dayCells[4][5][0] = findViewById(R.id.dayView_5_6_solar);
        dayCells[4][5][1] = findViewById(R.id.dayView_5_6_lunar);
        dayCells[4][6][0] = findViewById(R.id.dayView_5_7_solar);
        dayCells[4][6][1] = findViewById(R.id.dayView_5_7_lunar);
        dayCells[5][0][0] = findViewById(R.id.dayView_6_1_solar);
        dayCells[5][0][1] = findViewById(R.id.dayView_6_1_lunar);
        dayCells[5][1][0] = findViewById(R.id.dayView_6_2_solar);
        dayCells[5][1][1] = findViewById(R.id.dayView_6_2_lunar);
        dayCells[5][2][0] = findViewById(R.id.dayView_6_3_solar);
        dayCells[5][2][1] = findViewById(R.id.dayView_6_3_lunar);
        dayCells[5][3][0] = findViewById(R.id.dayView_6_4_solar);
        dayCells[5][3][1] = findViewById(R.id.dayView_6_4_lunar);
        dayCells[5][4][0] = findViewById(R.id.dayView_6_5_solar);
        dayCells[5][4][1] = findViewById(R.id.dayView_6_5_lunar);
        dayCells[5][5][0] = findViewById(R.id.dayView_6_6_solar);
        dayCells[5][5][1] = findViewById(R.id.dayView_6_6_lunar);
        dayCells[5][6][0] = findViewById(R.id.dayView_6_7_solar);
        dayCells[5][6][1] = findViewById(R.id.dayView_6_7_lunar);
    }

    /**
     * calendar gives the year and month shown in the title. lunarMonth is asked for one day for
     * each of the 42 grid positions.
     */
    private Calendar calendar;
    private RelativeLayout calendarContainer;
    private Month lunarMonth;

    /**
     * Rebuilds the whole preview from stored state: it inflates the dark or light layout, rebinds
     * the cells, repaints the six colour labels and then colours every cell. Because the views are
     * new each time, cell colours and the today background never carry over from an earlier theme
     * or refresh.
     */
    private void refreshCalendar() {
        CalendarWidgetSettings.CalendarTheme theme = CalendarWidgetSettings.loadTheme(preferences);
        calendarContainer.removeAllViews();
        // Any theme other than dark_Theme gets the light preview layout.
        LayoutInflater.from(this).inflate(theme == CalendarWidgetSettings.CalendarTheme.dark_Theme
                ? R.layout.calendar_preview_dark : R.layout.calendar_preview_light, calendarContainer);
        bindDayViews();
        final CalendarWidgetSettings.ThemeColors colors = theme.loadColors(preferences, this);
        // Each label shows its own text followed by a swatch of the colour it edits, so the labels
        // change after every pick or reset.
        titleLabel.setText(buildColorLabel("标题", colors.title));
        weekLabel.setText(buildColorLabel("　周", colors.weekTitle));
        dateLabel.setText(buildColorLabel("日期", colors.normal));
        weekendLabel.setText(buildColorLabel("周末", colors.weekend));
        solarTermLabel.setText(buildColorLabel("节气", colors.holiday));
        crossMonthLabel.setText(buildColorLabel("跨月", colors.otherMonth));
        monthTitle.setTextColor(colors.title);
        for (int index = 0; index < weekdayLabels.length; index++) {
            weekdayLabels[index].setTextColor(colors.weekTitle);
        }
        // The title uses the four-digit year and the two-digit month (%tm) of calendar, formatted
        // in the default locale.
        monthTitle.setText(String.format(Locale.getDefault(), "%1$tY年%<tm月", calendar));
        MonthDay monthDay;
        for (int row = 0; row < dayCells.length; row++) {
            for (int col = 0; col < dayCells[row].length; col++) {
                // Both the solar and the lunar text are set for every position, whether or not the
                // day belongs to the current month.
                monthDay = lunarMonth.getMonthDay(row, col);
                dayCells[row][col][0].setText(monthDay.getSolarDay());
                dayCells[row][col][1].setText(monthDay.getLunarText());
                // a non-zero position marks a day of a neighbouring month
                if (monthDay.getPosition() != 0) {
                    dayCells[row][col][0].setTextColor(colors.otherMonth);
                    dayCells[row][col][1].setTextColor(colors.otherMonth);
                } else {
                    // Today is marked by setting the theme's divider resource as the background of
                    // the solar view's parent, and the cast requires that parent to be a
                    // LinearLayout. Days of neighbouring months never get this marker.
                    if (monthDay.isToday()) {
                        ((LinearLayout) dayCells[row][col][0].getParent()).setBackgroundResource(theme.getDividerRes());
                    }
                    if (monthDay.isWeekend()) {
                        dayCells[row][col][0].setTextColor(colors.weekend);
                    } else {
                        dayCells[row][col][0].setTextColor(colors.normal);
                    }
                    dayCells[row][col][1].setTextColor(colors.normal);
                }
                // The holiday or term colour is applied last, so it overrides the lunar text
                // colour chosen above, including for days of neighbouring months.
                if (monthDay.isHolidayOrTerm()) {
                    dayCells[row][col][1].setTextColor(colors.holiday);
                }
            }
        }
    }

    /**
     * Reads the group's current checked id instead of checkedId, and any id other than
     * rbLightColor saves dark_Theme. The preview is then redrawn with the new theme's stored
     * colours and the placed widgets are refreshed.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getCheckedRadioButtonId() == R.id.rbLightColor) {
            CalendarWidgetSettings.themePref.putPreference(preferences, CalendarWidgetSettings.CalendarTheme.light_Theme);
        } else {
            CalendarWidgetSettings.themePref.putPreference(preferences, CalendarWidgetSettings.CalendarTheme.dark_Theme);
        }
        refreshCalendar();
        CalendarWidget.refreshWidgets(this);
    }

    // remembers which label opened the colour picker
    class ColorPickerTrigger extends ColorPickerDialog {

        View view;

        /**
         * Passes true as the third constructor argument. view holds the tapped label, which
         * onColorSelected later reads to pick the field to change.
         */
        public ColorPickerTrigger(Context context, int initialColor, OnColorSelectedListener listener, View view) {
            super(context, initialColor, true, listener);
            this.view = view;
        }
    }

    /**
     * Repeat taps inside the rapid-click window are dropped. Colours are loaded for the current
     * theme so that the picker opens on the colour the tapped label shows. The reset label instead
     * calls saveColors on the current theme, then redraws the preview and refreshes the widgets.
     */
    @Override
    public void onClick(View view) {
        if (DisplayHelper.isRapidClick()) {
            return;
        }
        CalendarWidgetSettings.CalendarTheme theme = CalendarWidgetSettings.loadTheme(preferences);
        CalendarWidgetSettings.ThemeColors colors = theme.loadColors(preferences, this);
        if (view.getId() == R.id.titleLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.title, this, view);
            dialog.show();
        } else if (view.getId() == R.id.weekLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.weekTitle, this, view);
            dialog.show();
        } else if (view.getId() == R.id.dateLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.normal, this, view);
            dialog.show();
        } else if (view.getId() == R.id.weekendLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.weekend, this, view);
            dialog.show();
        } else if (view.getId() == R.id.solarTermLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.holiday, this, view);
            dialog.show();
        } else if (view.getId() == R.id.crossMonthLabel) {
            ColorPickerDialog dialog = new ColorPickerTrigger(this, colors.otherMonth, this, view);
            dialog.show();
        } else if (view.getId() == R.id.resetView) {
            theme.saveColors(preferences, this);
            refreshCalendar();
            CalendarWidget.refreshWidgets(this);
        }
    }

    /**
     * The cast means every dialog reporting to this listener must be a ColorPickerTrigger, because
     * a plain ColorPickerDialog would throw ClassCastException. Colours are reloaded here instead
     * of cached, so only the picked field changes before the whole set is written back through
     * theme.colorsPref. A view that matches no label writes the colours back unchanged, and a pick
     * that arrives inside the rapid-click window is discarded.
     */
    @Override
    public void onColorSelected(ColorPickerDialog dialog, int color) {
        if (DisplayHelper.isRapidClick()) {
            return;
        }
        View view = ((ColorPickerTrigger) dialog).view;
        CalendarWidgetSettings.CalendarTheme theme = CalendarWidgetSettings.loadTheme(preferences);
        CalendarWidgetSettings.ThemeColors colors = theme.loadColors(preferences, this);
        if (view.getId() == R.id.titleLabel) {
            colors.title = color;
        } else if (view.getId() == R.id.weekLabel) {
            colors.weekTitle = color;
        } else if (view.getId() == R.id.dateLabel) {
            colors.normal = color;
        } else if (view.getId() == R.id.weekendLabel) {
            colors.weekend = color;
        } else if (view.getId() == R.id.solarTermLabel) {
            colors.holiday = color;
        } else if (view.getId() == R.id.crossMonthLabel) {
            colors.otherMonth = color;
        }
        theme.colorsPref.putPreference(preferences, colors);
        refreshCalendar();
        CalendarWidget.refreshWidgets(this);
    }

    /**
     * Closing the picker without a choice leaves the stored colours, the preview and the widgets
     * as they were.
     */
    @Override
    public void onDismissed(ColorPickerDialog dialog) {
        //do nothing
    }
}
