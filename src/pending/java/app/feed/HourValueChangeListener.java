/*
 * Writes the hour picked in the expiration dialog into the controller's expiration calendar, then
 * sets up the pickers again and refreshes the dialog.
 */
package app.feed;

import android.text.format.DateFormat;
import android.widget.NumberPicker;

import java.util.Calendar;

public final class HourValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ExpirationDialogController controller;

    public HourValueChangeListener(
            final ExpirationDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onValueChange(
            NumberPicker picker,
            int oldVal,
            int newVal) {
        // in 24-hour format the picked hour is split into AM/PM and a 12-hour value
        if (DateFormat.is24HourFormat(this.controller.context)) {
            // A 24-hour value from 0 to 23 is split into AM_PM and hour. For example, 15 sets PM
            // (1) and hour 3, while 9 sets AM (0) and stays 9.
            controller.expirationState
                    .calendar
                    .set(Calendar.AM_PM, ((long) newVal >= 12) ? 1 : 0);
            newVal = (int) ((long) newVal % 12);
        }
        // In 12-hour mode the picked value is stored unchanged and AM_PM is not touched.
        controller.expirationState.calendar.set(Calendar.HOUR, newVal);
        ExpirationDialogController.setupPickers(
                controller,
                false,
                false,
                true,
                false);
        ExpirationDialogController.updateDialog(controller);
    }
}
