/*
 * Points the carousel fragment's own share options delegate at its share bar's anchor view and
 * installs the delegate on that bar. It reads the fragment's shareBar field, and does nothing
 * while that field is null.
 */
package app.feed;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.instantarticles.view.ShareBar;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ShareBarFragmentBinder implements ShareBarListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    @Override
    public final void onShareBarBound(ShareBar shareBar) {
        ShareOptionsAnchor shareBarView = fragment.shareBar;
        if (shareBarView != null) {
            ShareOptionsDelegate shareOptionsDelegate = fragment.shareOptionsDelegate;
            // Held weakly, so the delegate does not by itself keep the anchor view alive.
            shareOptionsDelegate.anchorViewRef = new WeakReference(Preconditions.checkNotNull(shareBarView).getAnchorView());
            fragment.shareBar.setOptionsDelegate(fragment.shareOptionsDelegate);
        }
    }


    public ShareBarFragmentBinder(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        fragment = instantArticlesCarouselDialogFragment;
    }
}
