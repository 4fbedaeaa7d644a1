// Stand-in for PrimeCalendar's CivilCalendar (com.aminography:primecalendar), which no registry
// here serves: the Gregorian calendar.
package com.aminography.primecalendar.civil;

import com.aminography.primecalendar.PrimeCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CivilCalendar extends PrimeCalendar {

    private final Calendar calendar;

    /** Now. */
    public CivilCalendar() {
        calendar = new GregorianCalendar();
    }

    public CivilCalendar(int year, int month, int dayOfMonth) {
        calendar = new GregorianCalendar(year, month, dayOfMonth);
    }

    @Override
    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    @Override
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    @Override
    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }
}
