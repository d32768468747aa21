/*
 * Handles a menu item click for one story. When isUploading, it builds and shows a
 * cancel-confirmation dialog and records it in the helper's dialogsByStoryId under the story id;
 * otherwise it cancels the story's upload through an UploadController looked up from the helper's
 * scope.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

/**
 * Shows a confirmation dialog for cancelling an upload in progress (kept by the
 * passed-in UploadCancelHelper), or cancels right away otherwise.
 */
public final class CancelUploadMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  public final UploadCancelHelper dialogPresenter;
  public final boolean isUploading;
  public final Context context;
  public final GraphQLStory story;

  public CancelUploadMenuItemClickListener(
      UploadCancelHelper uploadCancelDialogPresenter,
      boolean isUploading,
      Context context,
      GraphQLStory story) {
    this.dialogPresenter = uploadCancelDialogPresenter;
    this.isUploading = isUploading;
    this.context = context;
    this.story = story;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (isUploading) {
      UploadCancelHelper presenter = dialogPresenter;
      String storyId = story.getStoryId();
      // A null id throws here, before any dialog is built; the id keys both the dismiss listener
      // and the dialog map.
      Preconditions.checkNotNull(storyId);
      AlertDialogBuilder builder = new AlertDialogBuilder(context);
      builder.setTitle(R.string.cancel_upload_dialog_title);
      builder.setMessage(R.string.cancel_upload_dialog_body);
      builder.setPositiveButton(R.string.cancel_upload_dialog_positive_button, new ConfirmCancelUploadListener(presenter, story));
      builder.setNegativeButton(R.string.cancel_upload_dialog_negative_button, null);
      UploadDialogDismissListener dismissListener = new UploadDialogDismissListener(presenter, storyId);
      builder.params.onDismissListener = dismissListener;
      AlertDialogHandle dialog = builder.show();
      // Stored under the story id after show; the dismiss listener above carries the same id.
      presenter.dialogsByStoryId.put(storyId, dialog);
    } else {
      UploadController uploadController = (UploadController) ServiceLocator2.getScoped(0, 34566, dialogPresenter.uploadScope);
      uploadController.uploadCanceller.cancelUpload(story);
    }
    // Returns true in both branches, so the click counts as consumed.
    return true;
  }
}
