/*
 * Click handler for the share now button. It logs the click, notifies listeners and records
 * timestamp events. It then builds publish parameters through the ShareDialogListener and
 * publishes either to self or to the listener's target, and finally reports completion to the
 * lifecycle listener.
 */
package app.feed;

import android.view.View;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.google.common.base.Preconditions;

public final class ShareNowClickListener implements View.OnClickListener {
  public final FacecastShareDialogHeaderBar headerBar;

  public ShareNowClickListener(FacecastShareDialogHeaderBar headerBar) {
    this.headerBar = headerBar;
  }

  @Override
  public final void onClick(View view) {
    FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "share_now");

    if (this.headerBar.shareListener != null) {
      this.headerBar.shareListener.onShareNowStarted();
    }
    if (this.headerBar.headerBarEventListener != null) {
      this.headerBar.headerBarEventListener.onShareNowClicked();
    }

    // The looked-up listener carries the model that setup gave it; checkNotNull throws
    // NullPointerException if the provider returns null.
    ShareDialogListener shareDialogListener =
        (ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.headerBar.injectionContext);
    Preconditions.checkNotNull(shareDialogListener);

    // Public live streams are logged separately from shares to friends
    if ((shareDialogListener.model instanceof LiveStreamingShareDialogModel)
        && PrivacyOptionUtils.isPublic(((LiveStreamingShareDialogModel) shareDialogListener.model).A03.ADf())) {
      ((TimestampLogger) ServiceLocator2.getInstance(6, 16923, shareDialogListener.injectionContext))
          .logEvent("quick_share_public", shareDialogListener.model.B4C());
    } else {
      ((TimestampLogger) ServiceLocator2.getInstance(6, 16923, shareDialogListener.injectionContext))
          .logEvent("quick_share_friends", shareDialogListener.model.B4C());
    }

    ((TimestampLogger) ServiceLocator2.getInstance(6, 16923, shareDialogListener.injectionContext))
        .logEvent("quick_share_tapped", shareDialogListener.model.B4C());

    // userId is parsed as a long; a non-numeric value makes Long.parseLong throw
    // NumberFormatException before anything is published.
    Builder builder = ShareDialogListener.createComposerParams(
        shareDialogListener, Long.parseLong(shareDialogListener.userId), shareDialogListener.getTargetId());

    PublishPostParams publishPostParams = new PublishPostParams(builder);
    // With the model's BD7 flag set, the post goes to self with the target from getTargetId;
    // otherwise it goes to the listener's targetId field.
    if (shareDialogListener.model.BD7()) {
      ShareDialogListener.publishToSelf(shareDialogListener, publishPostParams, "self", "", shareDialogListener.getTargetId());
    } else {
      ShareDialogListener.publishToTarget(shareDialogListener, publishPostParams, shareDialogListener.targetId);
    }

    // onShareNowFinished runs once the publish call returns.
    if (this.headerBar.shareListener != null) {
      this.headerBar.shareListener.onShareNowFinished();
    }
  }
}
