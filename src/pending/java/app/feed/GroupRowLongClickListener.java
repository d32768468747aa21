/*
 * On a long press, starts a manual drag of the pressed row, but only when the row at that adapter
 * position has span count 2 and the controller has adapter data.
 */
package app.feed;

import android.view.View;

public final class GroupRowLongClickListener implements View.OnLongClickListener {

  public final PinnedGroupsController controller;
  public final ViewHolderBase viewHolder;

  public GroupRowLongClickListener(
      PinnedGroupsController controller,
      ViewHolderBase viewHolder) {
    this.controller = controller;
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onLongClick(View v) {
    // Only start drag for pinned group items and only when long clicked.
    if (controller
            .rows
            .get(viewHolder.getAdapterPosition())
            .getSpanCount() == 2
        && controller.adapterData != null) {
      controller.adapterData.touchHelper.startDrag(viewHolder);
    }

    // Returning false leaves the long click unconsumed.
    return false;
  }
}
