/*
 * Invite callback created by CreateRoomShareAction. Once invitees are chosen, sendInvites shares
 * the link to them through the PromptRenderer; dismissal does nothing.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class InviteSender2 implements InviteCallback {
   public final String shareLink;
   public final FacecastShareDialogHeaderBar headerBar;

   @Override
   public void onDismissed() {
   }

   public InviteSender2(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar, String str) {
      this.headerBar = facecastShareDialogHeaderBar;
      this.shareLink = str;
   }

   @Override
   public void sendInvites(ImmutableList immutableList) {
      PromptRenderer promptRenderer = (PromptRenderer) ServiceLocator2.get(5, 33148, this.headerBar.injector);
        Context context = this.headerBar.getContext();
        String str = this.shareLink;
        FacecastShareDialogHeaderBar facecastShareDialogHeaderBar = this.headerBar;
        LifecycleListener4 lifecycleListener4 = facecastShareDialogHeaderBar.lifecycleListener;
        RoomShareCallback roomShareCallback = facecastShareDialogHeaderBar.roomShareCallback;
        // The header bar's listeners are attached before the share so its results reach them.
        promptRenderer.lifecycleListener = lifecycleListener4;
        promptRenderer.roomShareCallback = roomShareCallback;
        // Every invitee is shared to with target type USER; the first, sixth and eighth arguments
        // are null and the boolean is true.
        promptRenderer.shareToTargets(null, context, str, "USER", immutableList, null, true, null);
   }
}
