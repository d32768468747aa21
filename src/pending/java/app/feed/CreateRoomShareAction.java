/*
 * Create-room button action. After logging and the lifecycle callback, it shares only when the
 * dialog model has a story (B2s is non-null). With a living room model, a non-empty B4C value and
 * the gatekeeper flag on, it fetches invitees and lets InviteSender2 share to them. Otherwise it
 * shares the story right away through the PromptRenderer. The header bar listener is notified in
 * every case.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.inject.APAProviderShape0S0000000;

public final class CreateRoomShareAction implements ShareAction {
   public final String shareLink;
   public final FacecastShareDialogHeaderBar headerBar;

   public CreateRoomShareAction(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar, String str) {
      this.headerBar = facecastShareDialogHeaderBar;
      this.shareLink = str;
   }

   @Override
   public void execute() {
      FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "create_living_room");
      LifecycleListener4 lifecycleListener4 = this.headerBar.lifecycleListener;
      if (lifecycleListener4 != null) {
         lifecycleListener4.onCreateLivingRoomClicked();
      }
      FacecastShareDialogHeaderBar facecastShareDialogHeaderBar = this.headerBar;
      FacecastShareDialogModel facecastShareDialogModel = facecastShareDialogHeaderBar.model;
      // When B2s is null no share is attempted, but onShareNowClicked below still fires.
      if (facecastShareDialogModel.B2s() != null) {
         String str = this.shareLink;
         // TextUtils.isEmpty treats null and "" the same, so a missing B4C also takes the
         // direct-share path. The checks short-circuit, so the flag is read only for a living room
         // model that has a B4C value.
         if (facecastShareDialogModel instanceof LivingRoomShareDialogModel && !TextUtils.isEmpty(facecastShareDialogModel.B4C()) && ((GatekeeperStore) ServiceLocator2.get(1, 41690, ((ExperimentConfig5) ServiceLocator2.get(4, 16582, facecastShareDialogHeaderBar.injector)).injector)).getBoolean(284352612535994L)) {
            new InviteSenderTask((APAProviderShape0S0000000) ServiceLocator2.get(11, 42268, facecastShareDialogHeaderBar.injector), new InviteSender2(facecastShareDialogHeaderBar, str)).fetchInvitees(facecastShareDialogHeaderBar.model.B4C());
         } else {
            PromptRenderer promptRenderer = (PromptRenderer) ServiceLocator2.get(5, 33148, facecastShareDialogHeaderBar.injector);
            StoryHolder story = facecastShareDialogHeaderBar.model.B2s();
            Context context = facecastShareDialogHeaderBar.getContext();
            LifecycleListener4 lifecycleListener42 = facecastShareDialogHeaderBar.lifecycleListener;
            RoomShareCallback roomShareCallback = facecastShareDialogHeaderBar.roomShareCallback;
            // Both callbacks are assigned before shareStory so the renderer reports through this
            // header bar's listeners.
            promptRenderer.lifecycleListener = lifecycleListener42;
            promptRenderer.roomShareCallback = roomShareCallback;
            promptRenderer.shareStory(story, context, str, false);
         }
      }
      ShareHeaderBarListener shareHeaderBarListener = this.headerBar.headerBarListener;
      if (shareHeaderBarListener != null) {
         shareHeaderBarListener.onShareNowClicked();
      }
   }
}
