/*
 * Forwards each scroll state change from the recycler view to every listener in the controller's
 * state tracker.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

public final class ChannelFeedScrollListener extends ScrollListenerBase {
    public final ChannelFeedLithoController recyclerOwner;

    public ChannelFeedScrollListener(ChannelFeedLithoController channelFeedLithoController) {
        this.recyclerOwner = channelFeedLithoController;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int i) {
        // Only the new state value i is passed on; the view argument is not forwarded to the
        // listeners.
        for (ScrollListener2 listener : (Set<ScrollListener2>) this.recyclerOwner.lithoStateTracker.listeners) {
            listener.onScrollStateChanged(i);
        }
    }
}
