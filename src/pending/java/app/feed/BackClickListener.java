package app.feed;

import android.view.View;

/** The feed's back button: leaves the feed as the system back would. */
public final class BackClickListener implements View.OnClickListener {
    public final VideoFeedFragment fragment;

    public BackClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
