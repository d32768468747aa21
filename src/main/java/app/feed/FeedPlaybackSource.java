package app.feed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The logged-out feed's video playback. Detached when the login screen comes into view: every
 * video of the list stops, so none plays behind the login screen.
 */
public final class FeedPlaybackSource implements LifecycleContextCallback {
    private final AnonymousLoginFragment fragment;

    public FeedPlaybackSource(AnonymousLoginFragment fragment) {
        this.fragment = fragment;
    }

    /** Nothing to set up: each item's player comes with its view. */
    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onDetach() {
        RecyclerView list = fragment.feedList;
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof FeedItemViewHolder && ((FeedItemViewHolder) holder).player != null
                    && ((FeedItemViewHolder) holder).player.isPlaying()) {
                ((FeedItemViewHolder) holder).player.pause();
            }
        }
    }
}
