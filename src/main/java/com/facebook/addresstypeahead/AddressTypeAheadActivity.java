package com.facebook.addresstypeahead;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.lasso.R;

import java.util.Locale;

/**
 * The address search of a form's location field: the user types a place (it starts from the
 * input's first location) and picks it; the place goes back to the caller as an Address, with its
 * text under the input's tag (extra_location_text).
 */
public class AddressTypeAheadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddressTypeAheadInput input = getIntent().getParcelableExtra("address_typeahead_input");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setId(R.id.address_typeahead_query);
        query.setHint(R.string.address_typeahead_hint);
        if (input != null && input.locations != null && !input.locations.isEmpty()) {
            query.setText(input.locations.get(0));
        }
        page.addView(query);
        Button pick = new Button(this);
        pick.setId(R.id.address_typeahead_pick);
        pick.setText(R.string.address_typeahead_pick);
        pick.setOnClickListener(v -> {
            String text = query.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(text);
            address.setAddressLine(0, text);
            Intent result = new Intent();
            result.putExtra("extra_typeahead_selected_address", address);
            result.putExtra(input != null && input.tag != null ? input.tag : "extra_location_text", text);
            setResult(RESULT_OK, result);
            finish();
        });
        page.addView(pick);
        setContentView(page);
    }
}
