/*
 * Starts dragging a row the moment a finger goes down on it, through the controller's touch
 * helper, if adapter data exists. Unlike the long-click listener, it does not check the row's span
 * count.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class GroupRowTouchListener implements View.OnTouchListener {

  public final PinnedGroupsController controller;
  public final ViewHolderBase viewHolder;

  public GroupRowTouchListener(
      PinnedGroupsController controller,
      ViewHolderBase viewHolder) {
    this.controller = controller;
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (controller.adapterData != null
        && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        controller.adapterData.touchHelper.startDrag(viewHolder);
    }

    // Returning false lets the view keep handling the rest of the touch.
    return false;
  }
}
