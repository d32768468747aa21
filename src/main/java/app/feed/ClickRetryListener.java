/*
 * Click listener that sends any click on its view to the shipping address picker fragment's
 * back-press dispatch; the view argument is ignored.
 */
package app.feed;

import android.view.View;

public final class ClickRetryListener implements View.OnClickListener {
    public final ShippingAddressPickerFragment fragment;

    public ClickRetryListener(ShippingAddressPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dispatchBackPressed();
    }
}
