/*
 * Lets rows tagged PINNED_GROUP_TAG be dragged up and down in the edit-pin-order list. Each move
 * between two tagged rows swaps the fragment's pinned groups and moves the adapter item. It then
 * saves the whole list through the groups repository and ignores the result. Unlike the
 * controller-based drag callback, it recognizes pinned rows by view tag, and it offsets positions
 * by 1.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

public final class PinnedGroupsTouchCallback extends ItemTouchCallback {
    public final EditPinOrderComponentFactory factory;

    public PinnedGroupsTouchCallback(EditPinOrderComponentFactory factory) {
        this.factory = factory;
    }

    // Only pinned group rows can be dragged, up and down.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolder) {
        // Untagged rows get no movement flags at all, so they can be neither dragged nor swiped.
        return !"PINNED_GROUP_TAG".equals(viewHolder.itemView.getTag()) ? makeMovementFlags(0, 0) : makeMovementFlags(3, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolderBase source, ViewHolderBase target) {
        boolean moved;
        if ("PINNED_GROUP_TAG".equals(source.itemView.getTag()) && "PINNED_GROUP_TAG".equals(target.itemView.getTag())) {
            // Pinned index equals adapter position minus 1, so moving rows 1 and 2 swaps pinned
            // groups 0 and 1. The fragment's list is changed in place.
            Collections.swap(this.factory.fragment.pinnedGroups, source.getAdapterPosition() - 1, target.getAdapterPosition() - 1);
            recyclerView.mAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            GroupsTabEditGroupListFragment fragment = this.factory.fragment;
            // Each single-step move sends its own reorder request with the full pinned list. The
            // no-op callback drops both outcomes.
            Futures.addCallback(((GroupsRepository) ServiceLocator2.get(2, 41821, fragment.context)).reorderGroups(fragment.pinnedGroups), new ReorderNoOpCallback(this), (ExecutorService) ServiceLocator2.get(1, 8257, this.factory.fragment.context));
            moved = true;
        } else {
            // Returning false tells the helper that no move happened when either end is untagged.
            moved = false;
        }
        return moved;
    }
}
