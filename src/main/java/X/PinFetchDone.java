package X;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** What both PIN fetches do when they end: the content shows, loading ends, the rows follow the PIN, and a later fetch may run. */
final class PinFetchDone {
    private PinFetchDone() {
    }

    static void show(PaymentPinSettingsV3Fragment fragment) {
        if (fragment.getView() == null) {
            return;
        }
        fragment.fetchStarted = false;
        fragment.containerView.setVisibility(android.view.View.VISIBLE);
        PaymentPinSettingsV3Fragment.hideLoading(fragment);
        fragment.refreshSettings();
    }
}
