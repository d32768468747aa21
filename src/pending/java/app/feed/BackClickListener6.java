/*
 * Forwards every click on the view it is attached to into the activity's onBackPressed, so a tap
 * acts like the back action.
 */
package app.feed;

import android.view.View;

import com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity;

public final class BackClickListener6 implements View.OnClickListener {
    public final PageAdminConsumptionFeedActivity activity;

    public BackClickListener6(PageAdminConsumptionFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
