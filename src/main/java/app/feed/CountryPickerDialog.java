package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.countryspinner.CountryCode;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A pop-up list of countries, by name in the user's locale, with a search box that filters it. A
 * tap tells the listener the country and clears the search. Made by the assisted provider that
 * getInstance gives (createCountryPicker).
 */
public final class CountryPickerDialog extends PopupWindow {
    public final View rootView;
    public final EditText searchBox;
    public final CountryCodeArrayAdapter adapter;
    public final boolean showDialingCode;
    public CountrySelectionListener listener;

    public CountryPickerDialog(Context context, boolean showDialingCode, String[] regionCodes) {
        super(context);
        this.showDialingCode = showDialingCode;
        rootView = LayoutInflater.from(context).inflate(R.layout.country_picker_dialog, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        adapter = new CountryCodeArrayAdapter(this, context, countries(Locale.getDefault(), regionCodes));
        ListView list = rootView.findViewById(R.id.country_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new CountryItemClickListener(this));
        searchBox = rootView.findViewById(R.id.country_search_box);
        searchBox.addTextChangedListener(new CountrySearchTextWatcher(this));
        rootView.findViewById(R.id.country_search_reset).setOnClickListener(new ResetClickListener(this));
    }

    /** The assisted provider that makes country pickers. */
    public static APAProviderShape0S0000000 getInstance(InjectorContext injector) {
        return new APAProviderShape0S0000000(injector, 0);
    }

    /** The countries of the given region codes (all that have a calling code when null), sorted by name. */
    public static CountryCode[] countries(Locale locale, String[] regionCodes) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<CountryCode> codes = new ArrayList<>();
        for (String region : regionCodes != null ? Arrays.asList(regionCodes) : util.getSupportedRegions()) {
            int callingCode = util.getCountryCodeForRegion(region);
            if (callingCode != 0) {
                codes.add(new CountryCode(region, "+" + callingCode,
                        new Locale(locale.getLanguage(), region).getDisplayCountry(locale)));
            }
        }
        Collections.sort(codes);
        return codes.toArray(new CountryCode[0]);
    }

    /** Shows the whole list again and hides the no-results text. */
    public void resetSearch() {
        adapter.getFilter().filter(null);
        rootView.findViewById(R.id.no_results_view).setVisibility(View.GONE);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void showAtAnchor(View anchor) {
        show(anchor);
    }
}
