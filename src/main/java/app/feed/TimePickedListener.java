package app.feed;

import java.util.Calendar;

/** Told of each time the user picks in a TimePickerView. */
public interface TimePickedListener {
    void onTimePicked(Calendar time);
}
