/*
 * Makes a click on its view call the dialog's resetSearch. Unlike a tap on a country row, it
 * leaves the search box text as it is.
 */
package app.feed;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final CountryPickerDialog dialog;

    public ResetClickListener(CountryPickerDialog countryPickerDialog) {
        this.dialog = countryPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.resetSearch();
    }
}
