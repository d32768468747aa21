/*
 * Time picker handler that sets the hour of day (Calendar field 11) and the minute (field 12) of
 * the scheduled time. The date and seconds are kept, and only the time display is refreshed.
 */
package app.feed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class SchedulePostTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final SchedulePostController controller;

    public SchedulePostTimeListener(SchedulePostController schedulePostController) {
        this.controller = schedulePostController;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        SchedulePostController schedulePostController = this.controller;
        schedulePostController.time.set(11, i);
        schedulePostController.time.set(12, i2);
        schedulePostController.dateTimeDialog.refreshTime();
    }
}
