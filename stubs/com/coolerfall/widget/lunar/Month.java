package com.coolerfall.widget.lunar;

import java.util.Calendar;

/**
 * Stand-in for the month of the com.coolerfall.widget.lunar library: a grid of weeks (Sunday
 * first) that starts with the week of the 1st and is filled with the neighbouring months' days.
 */
public class Month {

    private final int year;
    private final int month;
    private final int rows;
    private final MonthDay[][] days;

    public Month(int year, int month, int day) {
        this(year, month, day, 6);
    }

    /**
     * @param month 0-based month
     * @param day   the picked day of the month
     * @param rows  weeks shown
     */
    public Month(int year, int month, int day, int rows) {
        this.year = year;
        this.month = month;
        this.rows = rows;
        days = new MonthDay[rows][7];
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, 1);
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 7; col++) {
                int position = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH) - (year * 12 + month);
                days[row][col] = new MonthDay((Calendar) cal.clone(), Integer.signum(position));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    public MonthDay getMonthDay(int row, int col) {
        return days[row][col];
    }

    /** Weeks in the grid. */
    public int getRowCount() {
        return rows;
    }

    public int getYear() {
        return year;
    }

    /** 0-based month. */
    public int getMonth() {
        return month;
    }
}
