/*
 * Relays shipping form events to the shipping address picker fragment. Result codes switch the
 * call-to-action button between a dimmed busy look and its normal look, and loading changes enable
 * or disable it. An intent result is either fed back into the picker's container view or ends the
 * host activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.ui.ctabutton.SingleTextCtaButtonView;

import java.util.AbstractCollection;

public final class ShippingHostListener implements ShippingFormCallbacks {
    public final ShippingAddressPickerFragment fragment;

    public ShippingHostListener(ShippingAddressPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResultCode(Integer resultCode) {
        switch (resultCode.intValue()) {
            // 0: 40% opacity with the progress bar shown.
            case 0: {
                SingleTextCtaButtonView ctaButton = this.fragment.ctaButton;
                ctaButton.setAlpha(0.4F);
                ctaButton.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            // 1: full opacity with the progress bar gone.
            case 1: {
                SingleTextCtaButtonView ctaButton = this.fragment.ctaButton;
                ctaButton.setAlpha(1.0F);
                ctaButton.progressBar.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onIntentResult(Intent data) {
        AbstractCollection mailingAddresses = this.fragment.shippingParams.getShippingCommonParams().mailingAddresses;
        boolean shouldAddShippingAddressOverride = false;
        // A null or empty address list means there are no saved addresses. In that case non-null
        // data goes back to the container view instead of closing the activity.
        if (mailingAddresses == null || mailingAddresses.isEmpty()) {
            shouldAddShippingAddressOverride = true;
        }
        if (data != null && shouldAddShippingAddressOverride) {
            this.fragment.containerView.onActivityResult(703, 0, data);
            return;
        }
        // If no activity can be unwrapped from the fragment's context, no result is set and
        // nothing finishes.
        Activity activity = ContextUtil.unwrapAppCompatContext(this.fragment.getContext(), Activity.class);
        if (activity != null) {
            if (data != null) {
                // RESULT_OK with the data, and RESULT_CANCELED when there is no data.
                activity.setResult(Activity.RESULT_OK, data);
            } else {
                activity.setResult(Activity.RESULT_CANCELED);
            }
            activity.finish();
        }
    }

    @Override
    public final void onMessage(String errorHeader) {
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // true enables the button and false disables it.
        if (loading) {
            this.fragment.ctaButton.enableButton();
        } else {
            this.fragment.ctaButton.disableButton();
        }
    }
}
