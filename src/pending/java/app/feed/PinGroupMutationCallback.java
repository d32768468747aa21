/*
 * Finishes a pin or unpin request for one group row. Either outcome removes the row's group from
 * the controller's pending ids, and a failure also shows a toast.
 */
package app.feed;

import com.facebook.lasso.R;

public final class PinGroupMutationCallback implements ResultCallback {

  public final PinnedGroupsController controller;
  public final PinnedGroupItem row;

  public PinGroupMutationCallback(
      PinnedGroupsController controller, PinnedGroupItem row) {
    this.controller = controller;
    this.row = row;
  }

  @Override
  public final void onSuccess(Object result) {
    // Clearing the id on success as well as on failure keeps the group from staying marked as
    // pending.
    controller.pendingGroupIds.remove(row.group.getStringField(199));
  }

  @Override
  public final void onFailure(Throwable t) {
    controller.pendingGroupIds.remove(row.group.getStringField(199));
    PinnedGroupsController.showToast(controller, R.string.pin_or_unpin_group_mutation_fail_message);
  }
}
