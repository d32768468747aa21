package app.feed;

import java.util.Calendar;

/** Told of each date the user picks in a DatePickerView. */
public interface DatePickedListener {
    void onDatePicked(Calendar date);
}
