/*
 * Shows the carousel's page indicator and close view only when there is more than one page.
 * Nothing changes until both the pager and the indicator exist.
 */
package app.feed;

import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class PageCountVisibilityUpdater implements SurfaceCallback {
    public final InstantArticlesCarouselDialogFragment fragment;

    public PageCountVisibilityUpdater(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSurfaceChanged() {
        if (fragment.viewPager == null || fragment.pageIndicator == null) {
            return;
        }
        int visibility;
        View closeView;
        // With exactly one page, the indicator is made invisible. The close view is also made
        // invisible unless shouldKeepCloseViewVisible says to keep it.
        if(fragment.adapter.getCount() > 1) {
            fragment.pageIndicator.setVisibility(View.VISIBLE);
            visibility = View.VISIBLE;
            closeView = fragment.closeView;
        } else {
            fragment.pageIndicator.setVisibility(View.INVISIBLE);
            if (InstantArticlesCarouselDialogFragment.shouldKeepCloseViewVisible(fragment)) return;
            visibility = View.INVISIBLE;
            closeView = fragment.closeView;
        }
        closeView.setVisibility(visibility);
    }
}
