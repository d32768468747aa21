package app.feed;

import androidx.fragment.app.Fragment;

/** The fragment that shows the feed's rows; playback asks it whether it is visible. */
public final class FeedFragmentHolder {
    public final Fragment fragment;

    public FeedFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
