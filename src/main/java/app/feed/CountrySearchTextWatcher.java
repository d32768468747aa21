/*
 * Filters the country list again on every edit of the search text. Only onTextChanged does
 * anything, and each run gives a new NoResultsFilterListener the number of matches.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CountrySearchTextWatcher implements TextWatcher {
    public final CountryPickerDialog dialog;

    public CountrySearchTextWatcher(CountryPickerDialog countryPickerDialog) {
        this.dialog = countryPickerDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Filter.filter does its work on a background thread and calls the listener when it
        // finishes. The current text is passed on as the filter constraint.
        this.dialog.adapter.getFilter().filter(charSequence, new NoResultsFilterListener(this));
    }
}
