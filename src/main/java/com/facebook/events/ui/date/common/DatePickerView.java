/*
 * Turns a TextView into a date field. A tap opens a DatePickerDialog at the stored date, or at
 * today when none is stored, limited by minDate when it is positive. A picked date is stored
 * through setDate and then sent to the listener, if one is set.
 */
package com.facebook.events.ui.date.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.feed.DatePickedListener;

import java.text.DateFormat;
import java.util.Calendar;

/** A date field: shows the picked date (or its hint) and opens the date picker on a tap, no earlier than minDate. */
public class DatePickerView extends TextView {
    public DatePickedListener listener;
    public long minDate;
    public Calendar selectedDate;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            Calendar shown = this.selectedDate != null ? this.selectedDate : Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // Only year, month and day are set, so the time of day stays at the moment of the
                // pick. Calendar and the dialog both count months from 0.
                picked.set(year, month, day);
                setDate(picked);
                if (this.listener != null) {
                    this.listener.onDatePicked(picked);
                }
            }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
            // Zero or less means no lower limit; otherwise it is milliseconds since the epoch.
            if (this.minDate > 0) {
                dialog.getDatePicker().setMinDate(this.minDate);
            }
            dialog.show();
        });
    }

    public void setDate(Calendar date) {
        // Stores a copy so later changes to the caller's Calendar do not alter the stored date;
        // the text uses the default locale's medium date style.
        this.selectedDate = (Calendar) date.clone();
        setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.getTime()));
    }
}
