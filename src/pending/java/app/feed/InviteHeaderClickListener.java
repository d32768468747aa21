/*
 * Click handler that hides the activity's A00 view by setting it to GONE (8), but only when it is
 * currently VISIBLE (0); an INVISIBLE view is left as it is.
 */
package app.feed;

import android.view.View;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class InviteHeaderClickListener implements View.OnClickListener {
    public final RecommendationsInviteFriendsActivity activity;

    public InviteHeaderClickListener(RecommendationsInviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.A00.getVisibility() == 0) {
            this.activity.A00.setVisibility(8);
        }
    }
}
