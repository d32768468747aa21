/*
 * Turns a TextView into a time field. A tap opens a TimePickerDialog at the stored time, or at the
 * current time, using the device's 12- or 24-hour setting. A picked time is stored through setTime
 * and then sent to the listener, if one is set.
 */
package com.facebook.events.ui.date.common;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import app.feed.TimePickedListener;

import java.util.Calendar;

/** A time field: shows the picked time (or its hint) and opens the time picker on a tap. */
public class TimePickerView extends TextView {
    public TimePickedListener listener;
    public Calendar selectedTime;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            Calendar shown = this.selectedTime != null ? this.selectedTime : Calendar.getInstance();
            new TimePickerDialog(getContext(), (picker, hour, minute) -> {
                // Starts from now and sets only hour and minute, so the date, seconds and
                // milliseconds are those of the moment of the pick.
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                setTime(picked);
                if (this.listener != null) {
                    this.listener.onTimePicked(picked);
                }
            }, shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), DateFormat.is24HourFormat(getContext())).show();
        });
    }

    public void setTime(Calendar time) {
        // Stores a copy so later changes to the caller's Calendar cannot reach it; the text
        // follows the user's 12- or 24-hour format.
        this.selectedTime = (Calendar) time.clone();
        setText(DateFormat.getTimeFormat(getContext()).format(time.getTime()));
    }
}
