package com.coolerfall.widget.lunar;

import java.util.Calendar;

/**
 * Stand-in for one cell of the com.coolerfall.widget.lunar month grid: a solar day with its lunar
 * date, and where it lies (this month, the month before or the month after).
 */
public class MonthDay {

    private final Calendar calendar;
    private final Lunar lunar;
    private final int position;
    private final boolean today;

    MonthDay(Calendar calendar, int position) {
        this.calendar = calendar;
        this.position = position;
        lunar = new Lunar(calendar);
        Calendar now = Calendar.getInstance();
        today = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** Solar day of the month. */
    public String getSolarDay() {
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Lunar text: holiday, else solar term, else the lunar day (the month's name on its first day). */
    public String getLunarText() {
        String text = lunar.holiday();
        if (text == null) {
            text = lunar.term();
        }
        if (text == null) {
            text = lunar.day() == 1 ? lunar.getMonthName() + "月" : lunar.getDayName();
        }
        return text;
    }

    /** Saturday or Sunday. */
    public boolean isWeekend() {
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        return week == Calendar.SATURDAY || week == Calendar.SUNDAY;
    }

    /** A holiday or a solar term. */
    public boolean isHolidayOrTerm() {
        return lunar.holiday() != null || lunar.term() != null;
    }

    /** 0 for a day of this month, -1 for the month before, 1 for the month after. */
    public int getPosition() {
        return position;
    }

    /** Today. */
    public boolean isToday() {
        return today;
    }

    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    public Lunar getLunar() {
        return lunar;
    }
}
