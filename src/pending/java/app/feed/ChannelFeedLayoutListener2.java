/*
 * Waits for a global layout of the controller's view, then scrolls the sort holder's target to the
 * position held in the feed parameters.
 */
package app.feed;

import android.view.ViewTreeObserver;

public final class ChannelFeedLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ChannelFeedLithoController owner;

    public ChannelFeedLayoutListener2(ChannelFeedLithoController owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself before scrolling because global layout fires on every layout
        // pass; this way the scroll happens once.
        owner.lithoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ChannelFeedLithoController controller = owner;
        ScrollHelper.scrollToPosition(controller.sortHolder.target, 0, 0, new ScrollRequest(controller.feedParams.position, 0));
    }

}
