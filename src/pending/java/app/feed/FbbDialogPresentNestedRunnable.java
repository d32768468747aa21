/*
 * Callback that FbbTapWithDialogListener hands to the bottom sheet manager. It logs the dialog
 * presented event with the controller's presentation reason, then logs the bottom sheet popup for
 * the player's video id. It reaches the controller through its parent listener.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbDialogPresentNestedRunnable implements Runnable {
  public final FbbTapWithDialogListener parent;

  public FbbDialogPresentNestedRunnable(FbbTapWithDialogListener fbbTapWithDialogListener) {
    this.parent = fbbTapWithDialogListener;
  }

  @Override
  public final void run() {
    SocialPlayerFbbController controller = parent.controller;
    VideoPollsLogger logger = (VideoPollsLogger) ServiceLocator2.lookup(2, 34370, controller.scope);
    PresentationReason presentationReason = controller.presentationReason;
    AnalyticsParams params = AnalyticsParams.create();
    params.put(FbbParam.REASON.toString(), presentationReason.toString());
    VideoPollsLogger.logEvent(logger, FbbEvent.FBB_DIALOG_PRESENTED, params);

    SocialPlayerFbbController controller1 = parent.controller;
    RichVideoPlayer richVideoPlayer = controller1.richVideoPlayer;
    // A missing player skips only the popup log; unlike FbbDialogPresentRunnable, no error is
    // reported.
    if (richVideoPlayer == null) {
      return;
    }
    PillLogger pillLogger = (PillLogger) ServiceLocator2.lookup(10, 17041, controller1.scope);
    String videoId = richVideoPlayer.getVideoId();
    pillLogger.log("fbb_bottom_sheet_popup", videoId, null);
  }
}
