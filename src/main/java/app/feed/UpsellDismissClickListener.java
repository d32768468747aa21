package app.feed;

import android.view.View;

public final class UpsellDismissClickListener implements View.OnClickListener {

    public final FbPayUpsellFragment fragment;

    public UpsellDismissClickListener(FbPayUpsellFragment fbPayUpsellFragment) {
        this.fragment = fbPayUpsellFragment;
    }

    @Override
    public final void onClick(View view) {
        // The banner stops taking up layout space; nothing records the dismissal.
        this.fragment.bannerView.setVisibility(View.GONE);
    }
}
