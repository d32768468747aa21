/*
 * Builds a vertical field with a hint line above a country name and ties it to a
 * CountrySelectorController, which owns the selection. The controller must be given through
 * setComponentController before taps do anything. A tap opens the country picker dialog, and the
 * chosen country goes to the controller's select rather than straight to the text. The view learns
 * of the new country through the listener it added to the controller, which calls showCountry, so
 * the controller is the one source of what is shown.
 */
package com.facebook.payments.common.country;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.CountryPickerDialog;
import app.feed.CountrySelectionListener;
import app.feed.CountrySelectorController;
import app.feed.ServiceLocator2;

import com.facebook.common.locale.Country;

import java.util.Locale;

/** A payments form's country field: shows the controller's country; a tap opens the country picker. */
public class PaymentsCountrySelectorView extends LinearLayout {
    public final TextView hintView;
    public final TextView countryView;
    public CountrySelectorController controller;

    public PaymentsCountrySelectorView(Context context) {
        this(context, null);
    }

    public PaymentsCountrySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        countryView = new TextView(context);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(countryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only the standard android:hint attribute is read from the layout; index 0 of the
        // returned array is that attribute, and recycle must follow the read.
        android.content.res.TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hintView.setText(attributes.getText(0));
        attributes.recycle();
        setOnClickListener(view -> {
            // Taps before setComponentController do nothing; the field is read at tap time, so a
            // controller set later is used.
            if (controller != null) {
                CountryPickerDialog picker = CountryPickerDialog.getInstance(ServiceLocator2.get(getContext()))
                        .createCountryPicker(getContext(), false, null);
                picker.listener = new CountrySelectionListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        picker.dismiss();
                        // The picker is dismissed before select, and the text is then updated by
                        // the listener from setComponentController, not here.
                        controller.select(country);
                    }
                };
                picker.show(this);
            }
        });
    }

    public void setComponentController(CountrySelectorController controller) {
        this.controller = controller;
        // Shows the controller's current country at once, without waiting for a selection.
        showCountry(controller.getCountry());
        controller.listeners.add(new CountrySelectionListener() {
            @Override
            public void onCountrySelected(Country country) {
                showCountry(country);
            }
        });
    }

    public void showCountry(Country country) {
        // A null country clears the text; otherwise the name comes from the ISO country code in
        // the device's default locale, e.g. code "DE" shows "Germany" in an English locale.
        countryView.setText(country == null ? "" : new Locale("", country.getCountryCode()).getDisplayCountry());
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
    }

    /** The FB Pay hub's look: an outlined field. */
    public void applyTetraStyle() {
        setBackgroundResource(com.facebook.lasso.R.drawable.tetra_typeahead_background);
    }
}
