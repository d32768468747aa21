/*
 * An address entry field with a label above an autocomplete box. Typing past the input's minimum
 * length runs a Geocoder lookup on the executor from ExecutorProvider. The results are posted back
 * to the main thread and shown as a dropdown of labels, and a pick is mapped back to its Address
 * for the selected listener. Until setAddressTypeaheadInput is called, typing starts no lookup.
 */
package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.ExecutorProvider;
import app.feed.MainThreadExecutorService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A street address field that suggests addresses (through the platform's Geocoder, near the given
 * location) as the user types; picking one tells the selected listener.
 */
public class AddressTypeAheadTextView extends LinearLayout {
    /** Told the address the user picked from the suggestions. */
    public interface AddressSelectedListener {
        void onAddressSelected(Address address);
    }

    public final TextView hintView;
    public final AutoCompleteTextView input;
    public boolean tetraStyle;
    public boolean hintAnimationEnabled;
    private AddressTypeAheadInput typeaheadInput;
    private AddressSelectedListener selectedListener;
    private final List<Address> suggestions = new ArrayList<>();
    private boolean filling;

    public AddressTypeAheadTextView(Context context) {
        this(context, null);
    }

    public AddressTypeAheadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        input = new AutoCompleteTextView(context);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Reads only android:hint from the layout attributes, so index 0 is that hint; it feeds
        // both the label and the box.
        android.content.res.TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        setHint(attributes.getText(0));
        attributes.recycle();
        // The dropdown holds plain strings, so the pick is matched back to an Address by comparing
        // labels; the first address with that label wins.
        input.setOnItemClickListener((parent, view, position, id) -> {
            String picked = (String) parent.getItemAtPosition(position);
            if (selectedListener != null) {
                for (Address address : suggestions) {
                    if (TextUtils.equals(picked, labelOf(address))) {
                        selectedListener.onAddressSelected(address);
                        break;
                    }
                }
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Searches only when the text was typed rather than set through setInputText, and
                // when it reaches the minimum length: with the default of 3, "Ma" asks nothing and
                // "Mai" starts a lookup.
                if (!filling && typeaheadInput != null && text.length() >= (typeaheadInput.typeaheadParams == null
                        ? AddressTypeAheadParams.DEFAULT : typeaheadInput.typeaheadParams).minQueryLength
                        && Geocoder.isPresent()) {
                    search(text.toString());
                }
            }
        });
    }

    private void search(String query) {
        // Captures the settings now, so the background task keeps using them even if
        // setAddressTypeaheadInput is called again meanwhile.
        AddressTypeAheadInput params = typeaheadInput;
        Context context = getContext();
        ExecutorProvider.getScheduledExecutorService().execute(() -> {
            List<Address> found;
            try {
                Location near = params.location;
                // Bounds the search to a box only with a positive radius and a location that is
                // not at latitude and longitude both zero; otherwise the lookup is unbounded.
                if (near != null && params.radius > 0 && (near.getLatitude() != 0 || near.getLongitude() != 0)) {
                    // The box reaches radius / 111 degrees each way: a radius of 222 gives 2.0, so
                    // latitudes run from lat - 2 to lat + 2.
                    double degrees = params.radius / 111.0;
                    found = new Geocoder(context).getFromLocationName(query, params.maxResults, near.getLatitude() - degrees,
                            near.getLongitude() - degrees, near.getLatitude() + degrees, near.getLongitude() + degrees);
                } else {
                    found = new Geocoder(context).getFromLocationName(query, params.maxResults);
                }
            } catch (IOException | IllegalArgumentException noAnswer) {
                // A failed or refused lookup becomes an empty list, which clears the dropdown
                // instead of raising an error.
                found = null;
            }
            List<Address> results = found == null ? new ArrayList<>() : found;
            // The adapter and dropdown are views, so they are updated back on the main thread.
            MainThreadExecutorService.getInstance().execute(() -> showSuggestions(results));
        });
    }

    private void showSuggestions(List<Address> results) {
        // Replaced with each result set, so the click listener matches against what the dropdown
        // shows.
        suggestions.clear();
        suggestions.addAll(results);
        List<String> lines = new ArrayList<>();
        for (Address address : results) {
            lines.add(labelOf(address));
        }
        input.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, lines));
        // showDropDown needs the view attached to a window, hence the token check; an empty result
        // just leaves the adapter empty.
        if (!lines.isEmpty() && input.getWindowToken() != null) {
            input.showDropDown();
        }
    }

    private static String labelOf(Address address) {
        // Uses the first address line when there is one, else the feature name.
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }

    public void setAddressTypeaheadInput(AddressTypeAheadInput typeaheadInput) {
        this.typeaheadInput = typeaheadInput;
    }

    public void setAddressSelectedListener(AddressSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
        input.setHint(hint);
    }

    public void setHintAnimationEnabled(boolean enabled) {
        this.hintAnimationEnabled = enabled;
    }

    public void setInputType(int inputType) {
        input.setInputType(inputType);
    }

    public String getInputText() {
        return input.getText().toString();
    }

    /** Sets the text without asking for suggestions. */
    public void setInputText(CharSequence text) {
        // The watcher's afterTextChanged runs inside setText, so this flag is set around that call
        // to skip the search.
        filling = true;
        input.setText(text);
        filling = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }
}
