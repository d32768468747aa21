package app.feed;

import com.facebook.events.ui.date.common.TimePickerView;

import java.util.Calendar;

/** A time was picked in the date-and-time field: the field combines it with the date, within its hours. */
public final class TimePickerChangeListener implements TimePickerView.OnTimePickedListener {
    public final DateTimeFieldView view;

    public TimePickerChangeListener(DateTimeFieldView view) {
        this.view = view;
    }

    @Override
    public void onTimePicked(Calendar time) {
        DateTimeFieldView.updateTimeRange(this.view);
    }
}
