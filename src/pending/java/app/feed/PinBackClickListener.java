/*
 * Reports a back-button tap to the fragment's payments logger; in this listener the tap has no
 * other effect.
 */
package app.feed;

import android.view.View;

public final class PinBackClickListener implements View.OnClickListener {

    public final PinPageFragment fragment;

    public PinBackClickListener(PinPageFragment pinPageFragment) {
        this.fragment = pinPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.paymentsLogger.onBackClicked();
    }
}
