/*
 * Sends a tap on the primary button to the fragment's onPrimaryAction. onActivityCreated attaches
 * it after setting the button text.
 */
package app.feed;

import android.view.View;

public final class PrimaryClickListener2 implements View.OnClickListener {
    public final QuickPromotionInterstitialFragment fragment;

    public PrimaryClickListener2(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPrimaryAction();
    }
}
