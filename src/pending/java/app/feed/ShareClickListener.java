/*
 * Opens the share sheet for the end screen's story from the clicked view and logs a share event,
 * but only when a story holder exists and a sponsor is found for it.
 */
package app.feed;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final EndScreenController endScreen;

    public ShareClickListener(EndScreenController controller) {
        this.endScreen = controller;
    }

    @Override
    public final void onClick(View view) {
        StoryHolder storyHolder = endScreen.storyHolder;
        // Without a sponsor the click does nothing: no sheet is launched and nothing is logged.
        if (storyHolder != null && SponsorCheck.getSponsor(storyHolder) != null) {
            EndScreenController controller = endScreen;
            ((ShareLauncher) ServiceLocator2.getService(0, 33511, controller.injector))
                    .launchShareSheet(controller.storyHolder, view, ShareSheetSource.END_SCREEN_SHARE, null);
            EndScreenController controller1 = endScreen;
            EndScreenController.logEvent(controller1, controller1.storyHolder, "share");
        }
    }
}
