/*
 * When run, passes a new fragment transaction from the host's fragment manager to the share
 * dialog's A1D, under the tag live_video_share_dialog.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareClipDialogRunnable implements Runnable {
   public final FacecastShareClipFetchCallback callback;
   public final PopoverManager hostActivity;
   public final FacecastShareDialog shareDialog;

   public FacecastShareClipDialogRunnable(FacecastShareClipFetchCallback callback, FacecastShareDialog shareDialog, PopoverManager hostActivity) {
      this.callback = callback;
      this.shareDialog = shareDialog;
      this.hostActivity = hostActivity;
   }

   @Override
   public final void run() {
      // This tag must match the one FacecastShareClipFetchCallback looks up to dismiss an earlier
      // dialog.
      this.shareDialog.A1D(this.hostActivity.getHostFragmentManager().beginTransaction(), "live_video_share_dialog");
   }
}
