/*
 * Global-layout callback that keeps the see-more button of a branded content toggle view in step
 * with whether its description text is ellipsized. It rechecks on every layout pass.
 */
package app.feed;

import android.view.ViewTreeObserver;

import com.facebook.pages.common.brandedcontent.BrandedContentUserPreferenceToggleView;

public final class BrandedContentToggleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BrandedContentUserPreferenceToggleView toggleView;

    public BrandedContentToggleLayoutListener(BrandedContentUserPreferenceToggleView brandedContentUserPreferenceToggleView) {
        this.toggleView = brandedContentUserPreferenceToggleView;
    }

    // Shows the "see more" view only while the description text is cut off.
    @Override
    public final void onGlobalLayout() {
        BrandedContentUserPreferenceToggleView brandedContentUserPreferenceToggleView = this.toggleView;
        if (brandedContentUserPreferenceToggleView.seeMoreButton != null) {
            // VISIBLE (0) when the text is ellipsized and GONE (8) otherwise, so text that fits
            // leaves no button.
            brandedContentUserPreferenceToggleView.seeMoreButton.setVisibility(TextViewUtil.isEllipsized(brandedContentUserPreferenceToggleView.descriptionText) ? 0 : 8);
        }
    }
}
