package app.feed;

import android.view.View;

public final class ViewTagClickListener implements TagTouchListener {
    public final VideoFeedFragment fragment;

    public ViewTagClickListener(VideoFeedFragment feed) {
        this.fragment = feed;
    }

    @Override
    public final void onTagPressed(View viewT) {
        // The pressed view's tag carries its FeedViewHolder; views without a tag are ignored.
        FeedViewHolder viewHolder = (FeedViewHolder) viewT.getTag();
        if (viewHolder != null) {
            viewHolder.playerController.startPlayback(0, AutoplayReason.BY_PLAYER);
            FeedViewHolder.resetPlayer(viewHolder);
            VideoFeedFragment feed = this.fragment;
            // An existing current holder is kept; the pressed one is adopted only when none is
            // set.
            if (feed.currentViewHolder == null) {
                feed.currentViewHolder = viewHolder;
                if (feed.isResumed) {
                    feed.resumePlayback();
                }
            }
        }
    }

    @Override
    public final void onTagReleased(View viewT) {
        FeedViewHolder viewHolder = (FeedViewHolder) viewT.getTag();
        if (viewHolder == null) {
            return;
        }

        // On release, playback stops, then the player is reset before the view is released.
        viewHolder.playerController.stopPlayback(AutoplayReason.BY_PLAYER);
        FeedViewHolder.resetPlayer(viewHolder);
        viewHolder.releaseView();
    }
}
