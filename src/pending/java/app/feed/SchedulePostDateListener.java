/*
 * Date picker handler that writes the picked year, month and day into the scheduled time. The time
 * of day stays as it was, and only the date display is refreshed.
 */
package app.feed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SchedulePostDateListener implements DatePickerDialog.OnDateSetListener {
    public final SchedulePostController controller;

    public SchedulePostDateListener(SchedulePostController schedulePostController) {
        this.controller = schedulePostController;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        SchedulePostController schedulePostController = this.controller;
        schedulePostController.time.set(i, i2, i3);
        schedulePostController.dateTimeDialog.refreshDate();
    }
}
