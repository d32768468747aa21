/*
 * Opens the country picker when a view is clicked. The dialog is created on the first click,
 * cached on the activity and reused on later clicks.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class CountryPickerClickListener2 implements View.OnClickListener {
    public final PnuQpAddPhoneNumberActivity activity;

    public CountryPickerClickListener2(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity) {
        this.activity = pnuQpAddPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.countryPickerDialog == null) {
            this.activity.countryPickerDialog = this.activity.countryPickerDialogProvider.createCountryPicker(this.activity.getApplicationContext(), true, null);
        }
        // The listener is replaced on every click, so a selection always goes back to this
        // listener's activity.
        this.activity.countryPickerDialog.listener = new CountryPickedListener(this);
        this.activity.countryPickerDialog.show(view);
    }
}
