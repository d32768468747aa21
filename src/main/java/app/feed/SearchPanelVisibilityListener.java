/*
 * Scroll listener for the shipping address picker. It shows the call-to-action button when the
 * panel shows; on hide it removes the button and scrolls the scroll view. Scroll deltas are
 * ignored.
 */
package app.feed;

import android.view.View;

public final class SearchPanelVisibilityListener implements ScrollStateListener3 {
    public final ShippingAddressPickerFragment fragment;

    public SearchPanelVisibilityListener(ShippingAddressPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(int dy) {
    }

    @Override
    public final void onShow() {
        this.fragment.ctaButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onHide(int dy) {
        // The scroll target is the view's bottom edge in its parent's coordinates.
        this.fragment.ctaButton.setVisibility(View.GONE);
        View scrollView = this.fragment.scrollView;
        scrollView.scrollTo(0, scrollView.getBottom());
    }
}
