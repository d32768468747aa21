/*
 * Records which dialog button was pressed on the owning StyledDatePickerDialog, whose
 * onDateChanged calls the date listener only when the recorded value is -1, and clears focus in
 * the clicked dialog.
 */
package app.feed;

import android.content.DialogInterface;
import android.view.View;

public final class DatePickerButtonListener implements DialogInterface.OnClickListener {
    public final StyledDatePickerDialog picker;

    public DatePickerButtonListener(StyledDatePickerDialog styledDatePickerDialog) {
        this.picker = styledDatePickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Attached to the cancel button, this records -2, so the date listener is not called.
        this.picker.pendingButton = which;
        if (dialogInterface instanceof StyledDatePickerDialog) {
            View currentFocus = ((StyledDatePickerDialog) dialogInterface).getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
    }
}
