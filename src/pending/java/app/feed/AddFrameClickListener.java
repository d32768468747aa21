/*
 * Click handler for the staging ground add-frame button that logs the click, opens frame editing
 * through the controller with no search query, and then logs an analytics tap.
 */
package app.feed;

import android.view.View;

public final class AddFrameClickListener implements View.OnClickListener {
    public final StagingGroundController controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        controller.uiLogger.logClick("profile_picture_staging_ground", "staging_ground_add_frame_button");
        // editFrame calls getContext on this fragment, so controller.fragment must be set before
        // the button can be clicked.
        this.controller.editFrame(this.controller.fragment, null);
        controller.analyticsLogger.logTap("staging_ground_add_frame_button");
    }

    public AddFrameClickListener(StagingGroundController stagingGroundController) {
        this.controller = stagingGroundController;
    }
}
