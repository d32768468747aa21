/*
 * Expands the description of a branded content preference toggle view. The see-more button is
 * hidden, the expanded container is shown, and the description text may use unlimited lines with
 * no ellipsis. Each view is null-checked, so a view absent from the layout is skipped.
 */
package app.feed;

import android.view.View;

import com.facebook.pages.common.brandedcontent.BrandedContentUserPreferenceToggleView;

public final class BrandedContentToggleClickListener implements View.OnClickListener {
    public final BrandedContentUserPreferenceToggleView toggleView;

    public BrandedContentToggleClickListener(BrandedContentUserPreferenceToggleView brandedContentUserPreferenceToggleView) {
        this.toggleView = brandedContentUserPreferenceToggleView;
    }

    @Override
    public final void onClick(View view) {
        BrandedContentUserPreferenceToggleView brandedContentUserPreferenceToggleView = this.toggleView;
        if (brandedContentUserPreferenceToggleView.seeMoreButton != null) {
            // 8 is View.GONE, so the button is removed from layout; the 0 below is View.VISIBLE.
            brandedContentUserPreferenceToggleView.seeMoreButton.setVisibility(8);
        }
        if (brandedContentUserPreferenceToggleView.expandedContainer != null) {
            brandedContentUserPreferenceToggleView.expandedContainer.setVisibility(0);
        }
        if (brandedContentUserPreferenceToggleView.descriptionText != null) {
            // The line limit and ellipsize are cleared together so the whole text can show.
            brandedContentUserPreferenceToggleView.descriptionText.setMaxLines(Integer.MAX_VALUE);
            brandedContentUserPreferenceToggleView.descriptionText.setEllipsize(null);
        }
    }
}
