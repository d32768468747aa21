package app.feed;

import android.view.View;

import com.facebook.lasso.R;

/**
 * Run a moment after the avatar NUX moved on: gives accessibility focus to the page's footer
 * (its title and text), so that it is read out. Does nothing when the footer is gone.
 */
public final class NuxPageFocusRunnable implements Runnable {
    public final View rootView;

    public NuxPageFocusRunnable(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void run() {
        View footer = rootView.findViewById(R.id.fb_avatar_editor_nux_footer);
        if (footer != null) {
            ViewUtil.sendAccessibilityFocus(footer);
        }
    }
}
