/*
 * Write-post button action. It first tells the header bar listener that sharing finished, then
 * logs and notifies the lifecycle listener. Finally it switches the share sheet to write-post mode
 * and redraws it.
 */
package app.feed;

import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbEditText;

public final class WritePostShareAction implements ShareAction {
   public final FacecastShareDialogHeaderBar headerBar;

   public WritePostShareAction(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar) {
      this.headerBar = facecastShareDialogHeaderBar;
   }

   @Override
   public void execute() {
      ShareHeaderBarListener shareHeaderBarListener = this.headerBar.headerBarListener;
      if (shareHeaderBarListener != null) {
         shareHeaderBarListener.onShareFinished();
      }
      FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "write_post");
      LifecycleListener4 lifecycleListener4 = this.headerBar.lifecycleListener;
      if (lifecycleListener4 != null) {
         lifecycleListener4.onWritePostClicked();
      }
      ShareSheetController shareSheetController = this.headerBar.shareSheetController;
      shareSheetController.mode = Constants.WRITE_POST_MODE;
      SlidingViewGroup group = (SlidingViewGroup) shareSheetController.host.slidingViewStub.get();
      // reset comes before update, and update then receives the mode set above together with
      // ShareSheetState.INITIAL.
      ShareSheetController.reset(shareSheetController);
      // The edit text is found inside the sliding group and passed to a runnable that is posted
      // with a delay of 1000.
      final FbEditText fbEditText = (FbEditText) ViewFinder.find(group, R.id.facecast_write_post_share_edit_text);
      ShareSheetController.update(shareSheetController, group, shareSheetController.mode, ShareSheetState.INITIAL);
      ((ActionDispatcher3) ServiceLocator2.get(1, 8229, shareSheetController.injector)).postDelayed(new ShareEditTextRunnable(shareSheetController, fbEditText), 1000L);
   }
}
