/*
 * Reacts to the day picker of the expiration dialog. A value above the limit shows a toast and
 * stops. Otherwise the expiration calendar is moved to today plus the picked number of days, the
 * pickers are set up again and the dialog is refreshed. The calendar lives on the controller's
 * expirationState, and the hour listener writes to the same calendar.
 */
package app.feed;

import android.widget.NumberPicker;
import android.widget.Toast;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.lasso.R;

import java.util.Calendar;

public final class ExpirationValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ExpirationDialogController controller;

    public ExpirationValueChangeListener(
            final ExpirationDialogController dialog) {
        this.controller = dialog;
    }

    @Override
    public final void onValueChange(
            NumberPicker picker,
            int oldVal,
            int newVal) {
        // expirations longer than 80 days are rejected
        if (newVal > 80) {
            // The limit is formatted into the localized message, and returning early leaves the
            // calendar and pickers as they were.
            Toast.makeText(
                    this.controller.context,
                    StringFormatUtil.formatStrLocaleSafe(
                            this.controller.context.getResources().getString(R.string.error_message_for_expiration_time_too_long),
                            Integer.valueOf(80)),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        final ExpirationModel expirationState = controller.expirationState;
        // Year and day of year are first reset from the current calendar, so the picked value
        // counts from today and is not added to the previous choice. Hour and minute are left
        // alone.
        expirationState.calendar.set(
                Calendar.YEAR,
                ExpirationModel.getCurrentCalendar(expirationState).get(
                        Calendar.YEAR));
        expirationState.calendar.set(
                Calendar.DAY_OF_YEAR,
                ExpirationModel.getCurrentCalendar(expirationState).get(
                        Calendar.DAY_OF_YEAR));
        // Calendar.add carries across the year end: in a 365-day year, day 360 plus 10 lands on
        // day 5 of the next year.
        expirationState.calendar.add(
                Calendar.DAY_OF_YEAR,
                newVal);
        ExpirationDialogController.setupPickers(
                controller,
                false,
                true,
                true,
                true);
        ExpirationDialogController.updateDialog(controller);
    }
}
