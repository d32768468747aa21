/*
 * Click handler for the friends button. It logs the click and notifies the lifecycle and header
 * listeners. When built with followButtonShown true, it also clears the controller's current sheet
 * and navigates.
 */
package app.feed;

import android.view.View;

public final class MessengerShareClickListener implements View.OnClickListener {
  public final FacecastShareDialogHeaderBar headerBar;
  /**
   * Carries followButtonShown from the header bar's setup.
   */
  public final boolean enableTracking;

  public MessengerShareClickListener(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar, boolean enableTracking) {
    this.headerBar = facecastShareDialogHeaderBar;
    this.enableTracking = enableTracking;
  }

  @Override
  public final void onClick(View view) {
    FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "share_to_messenger");

    if (this.headerBar.shareListener != null) {
      this.headerBar.shareListener.onMessengerShareStarted();
    }

    if (this.headerBar.headerBarEventListener != null) {
      this.headerBar.headerBarEventListener.onShareToMessengerClicked();
      this.headerBar.headerBarEventListener.onShareFinished();
    }

    if (this.enableTracking) {
      final ShareSheetController controller = this.headerBar.controller;
      // The current sheet is cleared to NONE before the controller is asked to navigate.
      controller.currentSheet = Constants.NONE;
      ShareSheetController.navigateToSheet(controller);
    }
  }
}
