/*
 * Forwards each date pick to the owning date-time field, which recombines the selected date and
 * time and clamps the time.
 */
package app.feed;

import java.util.Calendar;

public final class DatePickerChangeListener implements DatePickedListener {
    public final DateTimeFieldView dateTimeView;

    public DatePickerChangeListener(DateTimeFieldView view) {
        this.dateTimeView = view;
    }

	@Override
	public final void onDatePicked(Calendar datePicked) {
        DateTimeFieldView.updateTimeRange(dateTimeView);
	}
}
