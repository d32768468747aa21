/*
 * Click handler for the group share button. It logs the click, notifies the lifecycle listener,
 * asks the controller to show the group sheet, then notifies the header listener.
 */
package app.feed;

import android.view.View;

public final class GroupShareClickListener implements View.OnClickListener {
  public final FacecastShareDialogHeaderBar headerBar;

  public GroupShareClickListener(FacecastShareDialogHeaderBar headerBar) {
    this.headerBar = headerBar;
  }

  @Override
  public final void onClick(View view) {
    // Clicks do nothing while a sub-sheet runnable is set on the header bar.
    if (this.headerBar.changeToSubSheetRunnable == null) {
      FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "share_to_group");

      if (this.headerBar.shareListener != null) {
        this.headerBar.shareListener.onGroupShareStarted();
      }

      this.headerBar.controller.showGroupSheet();

      // onShareToGroupClicked is followed at once by onShareFinished, right after the group sheet
      // is requested.
      if (this.headerBar.headerBarEventListener != null) {
        this.headerBar.headerBarEventListener.onShareToGroupClicked();
        this.headerBar.headerBarEventListener.onShareFinished();
      }
    }
  }
}
