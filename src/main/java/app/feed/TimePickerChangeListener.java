/*
 * Forwards each time pick to the owning date-time field, which recombines the selected date and
 * time and clamps the time.
 */
package app.feed;

import java.util.Calendar;

public final class TimePickerChangeListener implements TimePickedListener {
    public final DateTimeFieldView dateTimeView;

    public TimePickerChangeListener(DateTimeFieldView view) {
        this.dateTimeView = view;
    }

	@Override
	public final void onTimePicked(Calendar timePicked) {
        DateTimeFieldView.updateTimeRange(dateTimeView);
	}
}
