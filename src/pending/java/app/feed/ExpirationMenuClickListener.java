/*
 * Runs one bottom-sheet entry, chosen by its action code. Codes 1 to 3 reset the calendar and add
 * an hour, a day or a week; code 5 clears the expiration. After these, the button is redrawn and
 * the listener is notified. Code 4 instead opens the custom picker dialog and leaves notification
 * to the dialog's OK and Clear buttons.
 */
package app.feed;

import android.view.View;

public final class ExpirationMenuClickListener implements View.OnClickListener {
    public final ExpirationDialogController parent;
    public final int action;

    public ExpirationMenuClickListener(ExpirationDialogController component, int action) {
        this.parent = component;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ExpirationDialogController component = this.parent;
        switch (this.action) {
            case 1:
                ExpirationModel.resetExpirationCalendar(component.expirationState);
                // Field 10 is Calendar.HOUR, so this adds one hour to the reset point; the field 6
                // additions below add days.
                component.expirationState.expirationCalendar.add(10, 1);
                break;
            case 2:
                ExpirationModel.resetExpirationCalendar(component.expirationState);
                component.expirationState.expirationCalendar.add(6, 1);
                break;
            case 3:
                ExpirationModel.resetExpirationCalendar(component.expirationState);
                component.expirationState.expirationCalendar.add(6, 7);
                break;
            case 4:
                // Enabling the expiration first gives setupPickers an expiration calendar to read.
                if (!component.expirationState.hasExpiration()) {
                    component.expirationState.enableExpiration();
                }
                ExpirationDialogController.setupPickers(component, true, true, true, true);
                ExpirationDialogController.updateDialog(component);
                component.alertDialog.show();
                return;
            case 5:
                component.expirationState.expirationCalendar.setTimeInMillis(0L);
                break;
            default:
                // Any code outside 1 to 5 reaches here and throws.
                throw new UnsupportedOperationException("Unimplemented Context Menu Entry!");
        }
        ExpirationDialogController.renderContent(component, component.contentView);
        if (component.listener != null) {
            component.listener.onExpirationTimeChanged(component.expirationState.getExpirationTimeSeconds());
        }
    }
}
