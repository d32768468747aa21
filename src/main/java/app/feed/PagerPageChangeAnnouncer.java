/*
 * Tracks the selected PIN page on the host fragment and announces that page's header text to
 * accessibility services.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PagerPageChangeAnnouncer extends PageChangeListener {

    public final PaymentPinFragment host;

    public PagerPageChangeAnnouncer(PaymentPinFragment paymentPinFragment) {
        this.host = paymentPinFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        PaymentPinFragment paymentPinFragment = this.host;
        // The index is stored before the announcement, so it updates even when the fragment has no
        // view.
        paymentPinFragment.pageIndex = i;
        PinPageType pinPageType = paymentPinFragment.pinActionController.getPages().get(i);
        View view = paymentPinFragment.getView();
        if (view != null && VersionGate.isAtLeast(16)) {
            view.announceForAccessibility(paymentPinFragment.getResources().getString(pinPageType.getHeaderTextResId()));
        }
    }
}
