/*
 * Builds each row of the country picker list. A row shows the country name, shows the dialing code
 * only when the dialog asks for it, and gets an accessibility description that joins both.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.countryspinner.CountryCode;

public final class CountryCodeArrayAdapter extends ArrayAdapter {
    public final CountryPickerDialog dialog;

    public CountryCodeArrayAdapter(CountryPickerDialog countryPickerDialog, Context context, CountryCode[] countryCodeArr) {
        super(context, R.layout.country_row_item, countryCodeArr);
        this.dialog = countryPickerDialog;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        View obj = view;
        // A recycled view passed in by the list is filled again as it is. Only a null view leads
        // to inflating a new country_row_item layout.
        if (view == null) {
            obj = View.inflate(getContext(), R.layout.country_row_item, null);
        }
        // The item is read from the dialog's adapter at position i. After a search filter runs, i
        // is a position in the filtered list.
        CountryCode countryCode = (CountryCode) this.dialog.adapter.getItem(i);
        ((TextView) obj.findViewById(R.id.country_name)).setText(countryCode.A01);
        if (this.dialog.showDialingCode) {
            ((TextView) obj.findViewById(R.id.country_dialing_code)).setText(countryCode.A00);
        }
        // The description is set even when the dialing code is hidden. It is always A01, then a
        // space, then A00, so screen readers hear both parts.
        obj.setContentDescription(new StringBuilder().append(countryCode.A01).append(" ").append(countryCode.A00).toString());
        return obj;
    }
}
