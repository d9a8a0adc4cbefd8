package com.coolerfall.widget.lunar;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stand-in for the calendar view of the com.coolerfall.widget.lunar library: a month title with
 * previous / next arrows, the week header and a 6x7 grid of solar and lunar days. Tapping a day, or
 * going to a day, picks it and tells the listener; a day of the neighbouring month shows that month.
 * Months run from January 1900 to December 2100.
 */
public class LunarView extends LinearLayout {

    /** Told of each picked day. */
    public interface OnDatePickListener {
        void onDatePick(LunarView view, MonthDay monthDay);
    }

    private static final int ROWS = 6;

    private final TextView title;
    private final TextView[][] cells = new TextView[ROWS][7];
    private OnDatePickListener listener;
    private Month month;
    private MonthDay picked;

    public LunarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        TextView prev = cell(header, "‹");
        prev.setContentDescription("上个月");
        title = cell(header, "");
        TextView next = cell(header, "›");
        next.setContentDescription("下个月");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(month.getYear(), month.getMonth() - 1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(month.getYear(), month.getMonth() + 1);
            }
        });
        LinearLayout week = row();
        for (char c : "日一二三四五六".toCharArray()) {
            cell(week, String.valueOf(c));
        }
        for (int r = 0; r < ROWS; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                final int row = r;
                final int col = c;
                cells[r][c] = cell(line, "");
                cells[r][c].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar day = month.getMonthDay(row, col).getCalendar();
                        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                    }
                });
            }
        }
        pickToday();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        view.setText(text);
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
        if (listener != null && picked != null) {
            listener.onDatePick(this, picked);
        }
    }

    /** Goes to a day (0-based month) and picks it. */
    public void pickDate(int year, int month0, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month0, 1);
        if (cal.get(Calendar.YEAR) < 1900 || cal.get(Calendar.YEAR) > 2100) {
            return;
        }
        day = Math.max(1, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        month = new Month(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), day, ROWS);
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < 7; c++) {
                MonthDay md = month.getMonthDay(r, c);
                if (md.getPosition() == 0 && md.getCalendar().get(Calendar.DAY_OF_MONTH) == day) {
                    picked = md;
                }
            }
        }
        draw();
        if (listener != null) {
            listener.onDatePick(this, picked);
        }
    }

    /** Back to today. */
    public void pickToday() {
        Calendar today = Calendar.getInstance();
        pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows another month, picking today in it or else its 1st. */
    private void showMonth(int year, int month0) {
        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month0, 1);
        boolean thisMonth = cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        pickDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), thisMonth ? today.get(Calendar.DAY_OF_MONTH) : 1);
    }

    private void draw() {
        title.setText(String.format("%d年%d月", month.getYear(), month.getMonth() + 1));
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < 7; c++) {
                MonthDay md = month.getMonthDay(r, c);
                String solar = md.getSolarDay();
                SpannableString text = new SpannableString(solar + "\n" + md.getLunarText());
                text.setSpan(new RelativeSizeSpan(0.7f), solar.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView cell = cells[r][c];
                cell.setText(text);
                cell.setTextColor(md.getPosition() != 0 ? Color.LTGRAY : md.isHolidayOrTerm() ? Color.RED : md.isWeekend() ? 0xFFE65100 : Color.DKGRAY);
                cell.setBackgroundColor(md == picked ? 0x553F51B5 : md.isToday() ? 0x22FF9800 : Color.TRANSPARENT);
            }
        }
    }
}
