package app.feed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The standalone picker title's back arrow: it goes back as the device's back key does.
 */
public final class PaymentsDelegateHolder implements View.OnClickListener {
    public final PaymentMethodPickerFragment fragment;

    public PaymentsDelegateHolder(PaymentMethodPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
