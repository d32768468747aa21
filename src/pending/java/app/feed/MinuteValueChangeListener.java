/*
 * Handles the minute picker: it writes the chosen 15-minute slot into the expiration calendar,
 * then refreshes the model's current time and the dialog's title and OK button.
 */
package app.feed;

import android.widget.NumberPicker;

import java.util.Calendar;

public final class MinuteValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ExpirationDialogController component;

    public MinuteValueChangeListener(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // The index times 15 gives the minute; for example, index 2 sets 30.
        this.component.expirationState.expirationCalendar.set(Calendar.MINUTE, newValue * 15);
        // With all flags false, no picker is rebuilt; only the model's current calendar is
        // refreshed.
        ExpirationDialogController.setupPickers(this.component, false, false, false, false);
        ExpirationDialogController.updateDialog(this.component);
    }
}
