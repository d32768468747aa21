/*
 * Forwards a tap on the interstitial's close button to the fragment's onDismiss. The fragment
 * attaches this listener only when it shows the close button.
 */
package app.feed;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final QuickPromotionInterstitialFragment fragment;

    public DismissClickListener4(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onDismiss();
    }
}
