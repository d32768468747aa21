/*
 * Logs that the polls dialog was presented, with the controller's presentation reason, then logs
 * the bottom sheet popup for the player's video id. Services are looked up from the controller's
 * scope on each run.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbDialogPresentRunnable implements Runnable {
  public final SocialPlayerFbbController controller;

  public FbbDialogPresentRunnable(SocialPlayerFbbController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    VideoPollsLogger logger = (VideoPollsLogger) ServiceLocator2.lookup(2, 34370, controller.scope);
    PresentationReason reason = controller.presentationReason;
    AnalyticsParams params = AnalyticsParams.create();
    params.put(FbbParam.REASON.toString(), reason.toString());
    VideoPollsLogger.logEvent(logger, FbbEvent.FBB_DIALOG_PRESENTED, params);

    RichVideoPlayer player = controller.richVideoPlayer;
    // Without a player the presented event has already been logged; only the popup log is replaced
    // by an error report.
    if (player == null) {
      ((ErrorReporter2) ServiceLocator2.lookup(11, 41602, controller.scope))
          .report("VIDEO_POLLS", "RichVideoPlayer is null");
      return;
    }

    ((PillLogger) ServiceLocator2.lookup(10, 17041, controller.scope))
        .log("fbb_bottom_sheet_popup", player.getVideoId(), null);
  }
}
