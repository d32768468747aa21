/*
 * Hides the mature-content pill when run. The pill is marked dismissed first, so later
 * caption-visibility events do not show it again.
 */
package app.feed;

import android.view.View;

public final class MatureContentHidePillRunnable implements Runnable {
    public final MatureContentPill pill;

    public MatureContentHidePillRunnable(MatureContentPill matureContentPill) {
        this.pill = matureContentPill;
    }

    @Override
    public final void run() {
        MatureContentPill pill = this.pill;
        pill.dismissed = true;
        View view = pill.pillView;
        byte visibility = View.GONE;
        // A pill with no view is still marked dismissed.
        if(view != null) {
            view.setVisibility(visibility);
        }
    }
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.MatureContentRatePillPlugin$4";
}
