/*
 * Confirms the shipping option picker. When an option is selected, the click puts its id under
 * "extra_shipping_option_id" and finishes the host activity with RESULT_OK; with no selection the
 * click does nothing.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

/**
 * Handles the action button click.
 */
public final class ShippingOptionConfirmClickListener implements View.OnClickListener {

    public final TetraShippingOptionListFragment fragment;

    public ShippingOptionConfirmClickListener(TetraShippingOptionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedOptionId != null) {
            Intent data = new Intent();
            String str = fragment.selectedOptionId;
            if (str != null) {
                data.putExtra("extra_shipping_option_id", str);
            }
            TetraShippingOptionListFragment.finishWithResult(fragment, data);
        }
    }
}
