/*
 * Drives video playback as RecyclerView children attach and detach, using the FeedState stored as
 * each view's tag; views without such a tag are ignored.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewTagClickListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final VideoFeedFragment fragment;

    public ViewTagClickListener(VideoFeedFragment feed) {
        this.fragment = feed;
    }

    @Override
    public final void onChildViewAttachedToWindow(View viewT) {
        FeedState viewHolder = (FeedState) viewT.getTag();
        if (viewHolder != null) {
            // An attached player is rewound to 0 and reset; it becomes current only when no holder
            // is current, and playback resumes only if the fragment is resumed.
            viewHolder.player.seekTo(0, PlaybackReason.BY_PLAYER);
            FeedState.resetPlayer(viewHolder);
            VideoFeedFragment feed = this.fragment;
            if (feed.currentViewHolder == null) {
                feed.currentViewHolder = viewHolder;
                if (feed.isResumed) {
                    feed.resumePlayback();
                }
            }
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View viewT) {
        FeedState viewHolder = (FeedState) viewT.getTag();
        if (viewHolder == null) {
            return;
        }

        // A detached player is paused, reset and deactivated, but currentViewHolder is not cleared
        // here.
        viewHolder.player.pause(PlaybackReason.BY_PLAYER);
        FeedState.resetPlayer(viewHolder);
        viewHolder.deactivate();
    }
}
