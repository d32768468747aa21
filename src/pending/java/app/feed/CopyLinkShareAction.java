/*
 * Copy-link button action: logs the click as copy_link, notifies the lifecycle listener, then
 * calls onShareNowClicked on the header bar listener; a null listener is skipped.
 */
package app.feed;

public final class CopyLinkShareAction implements ShareAction {
   public final FacecastShareDialogHeaderBar headerBar;

   public CopyLinkShareAction(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar) {
      this.headerBar = facecastShareDialogHeaderBar;
   }

   @Override
   public void execute() {
      FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "copy_link");
      LifecycleListener4 lifecycleListener4 = this.headerBar.lifecycleListener;
      if (lifecycleListener4 != null) {
         lifecycleListener4.onCopyLinkClicked();
      }
      ShareHeaderBarListener shareHeaderBarListener = this.headerBar.headerBarListener;
      if (shareHeaderBarListener != null) {
         shareHeaderBarListener.onShareNowClicked();
      }
   }
}
