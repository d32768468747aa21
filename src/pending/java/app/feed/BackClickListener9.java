/*
 * Click listener that acts like the system back button for the host fragment's activity, and does
 * nothing while the fragment has no activity attached.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

public final class BackClickListener9 implements View.OnClickListener {
    public final SecuredActionChallengeFragment host;

    public BackClickListener9(SecuredActionChallengeFragment securedActionChallengeFragment) {
        this.host = securedActionChallengeFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
