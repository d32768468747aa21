package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the country of a payments country selector across recreation (a fragment without a view)
 * and tells its listeners each country picked.
 */
public final class CountrySelectorController extends Fragment {
    public final List<CountrySelectionListener> listeners = new ArrayList<>();
    public Country country;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Country saved = savedInstanceState == null ? null : savedInstanceState.getParcelable("selected_country");
        if (saved != null) {
            country = saved;
        } else if (country == null) {
            PaymentsCountrySelectorViewParams params = getArguments().getParcelable("view_params");
            country = params.selectedCountry;
        }
    }

    /** The country before the controller is created: the one in its params. */
    public Country getCountry() {
        if (country == null && getArguments() != null) {
            PaymentsCountrySelectorViewParams params = getArguments().getParcelable("view_params");
            country = params.selectedCountry;
        }
        return country;
    }

    public void select(Country picked) {
        country = picked;
        for (CountrySelectionListener listener : new ArrayList<>(listeners)) {
            listener.onCountrySelected(picked);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selected_country", country);
    }
}
