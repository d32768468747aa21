/*
 * Handles the AM/PM picker: it writes the chosen half of the day into the expiration calendar,
 * rebuilds the hour, minute and AM/PM pickers, then refreshes the dialog.
 */
package app.feed;

import android.widget.NumberPicker;

import java.util.Calendar;

public final class TimeOfDayValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ExpirationDialogController component;

    public TimeOfDayValueChangeListener(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        this.component.expirationState.expirationCalendar.set(Calendar.AM_PM, newValue);
        // The date picker is not rebuilt, because changing the half of the day does not change the
        // day.
        ExpirationDialogController.setupPickers(this.component, false, true, true, true);
        ExpirationDialogController.updateDialog(this.component);
    }
}
