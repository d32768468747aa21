/*
 * Click handler that passes every click to the ProfileListFragment's listener as a dismiss request
 * and ignores which view was clicked.
 */
package app.feed;

import android.view.View;

public class PopoverClickListener implements View.OnClickListener {

    public final ProfileListFragment host;

    public PopoverClickListener(final ProfileListFragment profileListFragment) {
        host = profileListFragment;
    }

    @Override
    public void onClick(View v) {
        host.listener.onDismissRequested();
    }
}
