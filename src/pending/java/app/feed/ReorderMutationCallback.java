/*
 * Handles the result of a pinned-group reorder request sent by the drag callback. Success needs no
 * action, and failure shows a toast through the controller. The local order stays as dragged
 * either way.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ReorderMutationCallback implements ResultCallback {

  public final PinnedGroupsController controller;

  public ReorderMutationCallback(
      PinnedGroupsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess(Object result) {}

  @Override
  public final void onFailure(Throwable t) {
    PinnedGroupsController.showToast(controller, R.string.reorder_pinned_groups_mutation_fail_message);
  }
}
