/*
 * Connects a share bar to the share options delegate resolved from the host fragment's service
 * provider. It gives the delegate a weak reference to the bar's anchor view, installs the delegate
 * on the bar and binds an event tracker to it. A null bar is ignored.
 */
package app.feed;

import com.facebook.instantarticles.view.ShareBar;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ShareBarDelegateBinder implements ShareBarListener {
    public final InstantArticleFragment2 host;

    @Override
    public final void onShareBarBound(ShareBar shareBar) {
        if (shareBar != null) {
            ShareOptionsDelegate optionsDelegate = ((ShareOptionsDelegate) ServiceLocator2.resolve(17, 33698, ((InstantArticleFragment2) this.host).serviceProvider));
            // A weak reference does not by itself keep the anchor view from being collected.
            optionsDelegate.anchorViewRef = new WeakReference(Preconditions.checkNotNull(shareBar).getAnchorView());
            ScopedProvider2 serviceProvider = ((InstantArticleFragment2) this.host).serviceProvider;
            ShareOptionsDelegate sharedDelegate = ((ShareOptionsDelegate) ServiceLocator2.resolve(17, 33698, serviceProvider));
            shareBar.setOptionsDelegate(sharedDelegate);
            sharedDelegate.bindTracker((AdEventTracker) ServiceLocator2.resolve(0, 33769, serviceProvider));
        }
    }

    public ShareBarDelegateBinder(InstantArticleFragment2 instantArticleFragment2) {
        this.host = instantArticleFragment2;
    }
}
