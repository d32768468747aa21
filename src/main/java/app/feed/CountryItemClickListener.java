/*
 * Handles a tap on a country row. It first passes the chosen CountryCode to the dialog's listener,
 * then clears the search text and resets the search.
 */
package app.feed;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.widget.countryspinner.CountryCode;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryPickerDialog dialog;

    public CountryItemClickListener(CountryPickerDialog countryPickerDialog) {
        this.dialog = countryPickerDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long j) {
        // getItem(i) runs before the search is cleared, while i still points into the filtered
        // list the user tapped.
        this.dialog.listener.onCountrySelected((CountryCode) this.dialog.adapter.getItem(i));
        this.dialog.searchBox.setText("");
        this.dialog.resetSearch();
    }
}
