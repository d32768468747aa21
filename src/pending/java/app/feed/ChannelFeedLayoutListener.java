/*
 * One-shot layout listener. On the first global layout it unregisters itself, and then, if nothing
 * in the feed view holds focus, it gives focus to the view's first child.
 */
package app.feed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ChannelFeedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChannelFeedView rootView;

    public ChannelFeedLayoutListener(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first stops later layout passes from moving focus again.
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (ViewUtil.getFocusedView(this.rootView) == null) {
            View firstChild = ViewUtil.getFirstChild(this.rootView);
            if (firstChild != null) {
                ViewUtil.requestFocusFor(firstChild);
            }
        }
    }
}
