// Stand-in for PrimeCalendar (com.aminography:primecalendar), which no registry here serves: a
// calendar date (month 0-based, as in java.util.Calendar).
package com.aminography.primecalendar;

public abstract class PrimeCalendar {

    public abstract int getYear();

    public abstract int getMonth();

    public abstract int getDayOfMonth();

    public abstract long getTimeInMillis();
}
