/*
 * Sends a click to the host activity's back handling. The activity is either given directly or
 * read from the fragment at click time.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

/** The back button: leaves the screen as the system back would. */
public final class BackClickListener implements View.OnClickListener {
    public final VideoFeedFragment fragment;
    public final Activity activity;

    public BackClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public BackClickListener(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A fragment that is no longer attached returns no activity, and then the click does
        // nothing.
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host != null) {
            host.onBackPressed();
        }
    }
}
