/*
 * Copies edited text into the activity's home data. After each change, the stored view's id
 * selects whether the name, address or neighborhood field receives the full current text. Other
 * ids are ignored, and the before- and on-change callbacks do nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.places.create.home.HomeActivity;

public final class HomeTextWatcher implements TextWatcher {
    public final HomeActivity activity;
    public View targetView;

    public HomeTextWatcher(HomeActivity homeActivity, View view) {
        this.activity = homeActivity;
        this.targetView = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.targetView.getId() == R.id.place_name) {
            // The whole Editable is copied on every change, so the field holds the latest text,
            // including an empty string after the user clears it.
            this.activity.homeData.name = editable.toString();
        } else if (this.targetView.getId() == R.id.address_text_edit) {
            this.activity.homeData.address = editable.toString();
        } else if (this.targetView.getId() != R.id.neighborhood_text_edit) {
        } else {
            this.activity.homeData.neighborhood = editable.toString();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
