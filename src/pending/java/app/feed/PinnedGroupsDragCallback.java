/*
 * Reorders pinned groups when a row is dragged onto another pinned row. It swaps the rows,
 * notifies the adapter, rebuilds the list state with the swapped pinned groups, and sends the new
 * pinned id order to the repository. Drops on other rows are refused, with a toast shown at most
 * once every 5 seconds. The row listeners start drags explicitly, because long-press drag and
 * swipe are turned off.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drag callback that reorders the pinned groups.
 */
public final class PinnedGroupsDragCallback extends ItemTouchCallback {

  public final PinnedGroupsController controller;

  public PinnedGroupsDragCallback(
      PinnedGroupsController controller) {
    this.controller = controller;
  }

  @Override
  public final int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolder) {
    // Drag up and down, swipe to start and end.
    return makeMovementFlags(
        3,
        48);
  }

  @Override
  public final boolean onMove(
      RecyclerView recyclerView, final ViewHolderBase source, ViewHolderBase target) {

    int fromPosition = source.getAdapterPosition();
    int toPosition = target.getAdapterPosition();

    // Only pinned group rows can be a drop target.
    if (controller.rows.get(toPosition).getSpanCount() == 2) {
      // The rows and the pinned list are swapped together. Pinned index equals adapter position
      // minus 2, so moving rows 2 and 3 swaps pinned groups 0 and 1.
      Collections.swap(controller.rows, fromPosition, toPosition);
      // Move the corresponding row item.
      controller.notifyItemMoved(fromPosition, toPosition);

      // Move the corresponding data item
      GroupsAdapterData adapterData = controller.dataHolder.adapterData;
      // The swap is applied to a copy, which goes into a new immutable list state. The other three
      // parts are carried over unchanged.
      ArrayList updatedPinnedGroups =
          new ArrayList<>(adapterData.listState.pinnedGroups);
      Collections.swap(updatedPinnedGroups, fromPosition - 2, toPosition - 2);
      adapterData.listState =
          new GroupsListState(
              /* allGroups= */ adapterData.listState.allGroups,
              /* pinnedGroups= */ ImmutableList.copyOf(updatedPinnedGroups),
              /* suggestedGroups= */ adapterData.listState.suggestedGroups,
              /* cursor= */ adapterData.listState.cursor);

      // Call mutation.
      List updatedGroupIds = new ArrayList<>();
      // Collects the ids of pinned rows in their new order. Collection stops at the first span-4
      // row, and rows with other span counts are skipped.
      for (SpanCounter item : controller.rows) {
        if (item.getSpanCount() == 2) {
          PinnedGroupItem groupItem = (PinnedGroupItem) item;
          updatedGroupIds.add(groupItem.group.getStringField(199));
        } else if (item.getSpanCount() == 4) {
          break;
        }
      }
      // No request is sent when no pinned ids were collected.
      if (!updatedGroupIds.isEmpty()) {
        Futures.addCallback(
            controller.groupsRepository.reorderGroups(updatedGroupIds),
            new ReorderMutationCallback(controller),
            controller.executor);
      }

    } else {
      // The flag resets once more than 5000 ms have passed since the last toast. That limits
      // refused drops to one toast per 5 seconds.
      if (controller.clock.now() - controller.lastToastTimeMs > 5000L) {
        controller.toastShown = false;
      }
      if (!controller.toastShown) {
        PinnedGroupsController.showToast(controller, R.string.only_allow_drag_to_pinned_groups_message);
        controller.toastShown = true;
        controller.lastToastTimeMs = controller.clock.now();
      }
    }

    // Returns true even when the drop was refused and nothing moved.
    return true;
  }

  @Override
  public final boolean isLongPressDragEnabled() {
    // Drags begin only through the listeners' startDrag calls.
    return false;
  }

  @Override
  public final boolean isItemViewSwipeEnabled() {
    return false;
  }
}
