package app.feed;

import com.facebook.events.ui.date.common.DatePickerView;

import java.util.Calendar;

/** A date was picked in the date-and-time field: the field combines it with the time. */
public final class DatePickerChangeListener implements DatePickerView.OnDatePickedListener {
    public final DateTimeFieldView view;

    public DatePickerChangeListener(DateTimeFieldView view) {
        this.view = view;
    }

    @Override
    public void onDatePicked(Calendar date) {
        DateTimeFieldView.updateTimeRange(this.view);
    }
}
