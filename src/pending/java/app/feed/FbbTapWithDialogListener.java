/*
 * Handles a tap on the polls button by marking the tap action and presenting the poll bottom sheet
 * with a FbbDialogPresentNestedRunnable callback. That callback reads this listener's controller
 * for its logging, so it sees the controller's fields as they are when it runs, not at tap time.
 */
package app.feed;

import android.view.View;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbTapWithDialogListener implements View.OnClickListener {
  public final SocialPlayerFbbController controller;
  public final PillPluginModel pollSession;

  public FbbTapWithDialogListener(SocialPlayerFbbController controller, PillPluginModel pillPluginModel) {
    this.controller = controller;
    this.pollSession = pillPluginModel;
  }

  @Override
  public final void onClick(View view) {
    ScopedProvider2 scopedProvider = controller.scope;
    ((AdsLogger2) ServiceLocator2.lookup(3, 8628, scopedProvider)).markAction("tap_fbb");
    ((VideoPollBottomSheetSessionManager) ServiceLocator2.lookup(7, 41186, scopedProvider)).presentBottomSheetWithCallback(
        pollSession, controller.richVideoPlayer, PollEntryPoint.DEFAULT, new FbbDialogPresentNestedRunnable(this), null
    );
  }
}
