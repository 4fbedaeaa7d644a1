// Stand-in for PrimeDatePicker's SingleDayPickCallback (com.aminography:primedatepicker), which no
// registry here serves.
package com.aminography.primedatepicker.picker.callback;

import com.aminography.primecalendar.PrimeCalendar;

public interface SingleDayPickCallback {
    void onSingleDayPicked(PrimeCalendar singleDay);
}
