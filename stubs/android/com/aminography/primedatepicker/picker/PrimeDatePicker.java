// Stand-in for PrimeDatePicker (com.aminography:primedatepicker), which no registry here serves:
// a date picker dialog (the framework's DatePickerDialog) that hands the picked day to the
// registered SingleDayPickCallback when the user confirms.
package com.aminography.primedatepicker.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.civil.CivilCalendar;
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback;

public class PrimeDatePicker extends DialogFragment {

    public static final Companion Companion = new Companion();

    private PrimeCalendar initialDate;
    private PrimeCalendar maxPossibleDate;
    private SingleDayPickCallback callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The day passed to the callback is always a CivilCalendar, even when initialDate is
        // another PrimeCalendar type, whereas the real picker works in the calendar type of its
        // initial date.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(),
                (view, year, month, dayOfMonth) -> callback.onSingleDayPicked(new CivilCalendar(year, month, dayOfMonth)),
                initialDate.getYear(), initialDate.getMonth(), initialDate.getDayOfMonth());
        if (maxPossibleDate != null) {
            dialog.getDatePicker().setMaxDate(maxPossibleDate.getTimeInMillis());
        }
        return dialog;
    }

    public static final class Companion {

        private Companion() {
        }

        /** A picker that opens on the given day. */
        public Builder dialogWith(PrimeCalendar initialDate) {
            return new Builder(initialDate);
        }
    }

    public static final class Builder {

        private final PrimeDatePicker picker = new PrimeDatePicker();

        private Builder(PrimeCalendar initialDate) {
            picker.initialDate = initialDate;
        }

        public Builder pickSingleDay(SingleDayPickCallback callback) {
            picker.callback = callback;
            return this;
        }

        public Builder maxPossibleDate(PrimeCalendar maxPossibleDate) {
            picker.maxPossibleDate = maxPossibleDate;
            return this;
        }

        public PrimeDatePicker build() {
            return picker;
        }
    }
}
