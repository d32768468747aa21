package X;

import androidx.fragment.app.FragmentActivity;

import app.feed.BackPressListener2;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** The title bar's back button leaves the screen as the device's back does. */
public final class TitleBarNavClickListener implements BackPressListener2 {
    public final PaymentPinSettingsV3Fragment fragment;

    public TitleBarNavClickListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
