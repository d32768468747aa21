/*
 * Click listener that forwards each click to the static onToggleClicked of the toggle view it was
 * built with. The clicked view itself is ignored.
 */
package app.feed;

import android.view.View;

import com.facebook.pages.common.brandedcontent.BrandedContentUserPreferenceToggleView;

public final class BrandedContentToggleUpdateListener implements View.OnClickListener {
    public final BrandedContentUserPreferenceToggleView toggleView;

    public BrandedContentToggleUpdateListener(BrandedContentUserPreferenceToggleView brandedContentUserPreferenceToggleView) {
        this.toggleView = brandedContentUserPreferenceToggleView;
    }

    @Override
    public final void onClick(View view) {
        BrandedContentUserPreferenceToggleView.onToggleClicked(this.toggleView);
    }
}
