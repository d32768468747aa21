/*
 * Handles a tap on the polls button by marking the tap action, logging a funnel event for the
 * player's video and presenting the poll bottom sheet for the stored pill model. The steps run in
 * that order, and each lookup goes through the controller's scope.
 */
package app.feed;

import android.view.View;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbTapClickListener implements View.OnClickListener {
  public final SocialPlayerFbbController controller;
  public final PillPluginModel pollSession;

  public FbbTapClickListener(SocialPlayerFbbController socialPlayerFbbController, PillPluginModel pillPluginModel) {
    this.controller = socialPlayerFbbController;
    this.pollSession = pillPluginModel;
  }

  @Override
  public final void onClick(View view) {
    ScopedProvider2 scopedProvider = controller.scope;
    ((AdsLogger2) ServiceLocator2.lookup(3, 8628, scopedProvider)).markAction("tap_fbb");
    // A missing player is treated the same as a null video id.
    String videoId = controller.richVideoPlayer == null ? null : controller.richVideoPlayer.getVideoId();
    // A missing id still leaves the tap marked, but skips both the funnel event and the bottom
    // sheet.
    if (videoId == null) {
      ((ErrorReporter2) ServiceLocator2.lookup(11, 41602, scopedProvider)).report("VIDEO_POLLS", "Cannot log to funnel since video id is null");
      return;
    }
    ((FunnelLogger) ServiceLocator2.lookup(9, 17042, scopedProvider)).logFunnelEvent(videoId, "PERMANENT_FBB_TAPPED", true);
    SocialPlayerFbbController socialPlayerFbbController = controller;
    ((VideoPollBottomSheetSessionManager) ServiceLocator2.lookup(7, 41186, socialPlayerFbbController.scope)).presentBottomSheet(pollSession, socialPlayerFbbController.richVideoPlayer, PollEntryPoint.DEFAULT, true);
  }
}
