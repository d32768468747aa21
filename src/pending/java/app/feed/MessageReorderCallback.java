/*
 * Drag-to-reorder callback for the clip messages list; long-press dragging and swiping are both
 * disabled. While a thumbnail holder is selected, its background turns red. onMove carries the
 * dragged item through the adapter's list one swap at a time and logs the new order. clearView
 * restores the gray background and logs the order again.
 */
package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;

import java.util.Collections;

public final class MessageReorderCallback extends ItemTouchCallback {
  public final ClipMessagesAdapter adapter;

  @Override
  public final boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public final boolean isItemViewSwipeEnabled() {
    return false;
  }

  public MessageReorderCallback(ClipMessagesAdapter clipMessagesAdapter) {
    this.adapter = clipMessagesAdapter;
  }

  @Override
  public final int getMovementFlags(RecyclerView recyclerView, RecyclerViewHolder2 recyclerViewHolder2) {
    // Swipe flags are zero, which matches isItemViewSwipeEnabled returning false.
    return ItemTouchCallback.makeMovementFlags(12, 0);
  }

  @Override
  public final void onSelectedChanged(RecyclerViewHolder2 recyclerViewHolder2, int i) {
    // A null holder returns early without calling super, so the superclass never sees a null
    // selection.
    if (recyclerViewHolder2 == null) {
      return;
    }
    // Only a nonzero action state on a thumbnail holder gets the red highlight; other holders pass
    // straight through to super.
    if (i != 0 && (recyclerViewHolder2 instanceof MediaThumbnailViewHolder)) {
      View view = ((MediaThumbnailViewHolder) recyclerViewHolder2).rootView;
      ViewUtils.setBackground(view, new ColorDrawable(ColorResolverCompat.getColor(view.getContext(), R.color.red_55)));
    }
    super.onSelectedChanged(recyclerViewHolder2, i);
  }

  @Override
  public final void clearView(RecyclerView recyclerView, RecyclerViewHolder2 recyclerViewHolder2) {
    // Super runs first; then gray replaces the highlight and the current order is logged, so every
    // drop logs even when nothing moved.
    super.clearView(recyclerView, recyclerViewHolder2);
    if (recyclerViewHolder2 instanceof MediaThumbnailViewHolder) {
      MediaThumbnailViewHolder mediaThumbnailViewHolder = (MediaThumbnailViewHolder) recyclerViewHolder2;
      ClipMessagesAdapter clipMessagesAdapter = this.adapter;
      View view = mediaThumbnailViewHolder.rootView;
      ViewUtils.setBackground(view, new ColorDrawable(ColorResolverCompat.getColor(view.getContext(), R.color.gray_eb)));
      clipMessagesAdapter.logger.logEvent("ClipMessages.REORDER", ClipMessagesAdapter.snapshot(clipMessagesAdapter.items));
    }
  }

  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerViewHolder2 recyclerViewHolder2, RecyclerViewHolder2 recyclerViewHolder22) {
    ClipMessagesAdapter clipMessagesAdapter = this.adapter;
    int adapterPosition = recyclerViewHolder2.getPosition();
    int adapterPosition2 = recyclerViewHolder22.getPosition();
    // An empty adapter returns true without touching the list, and the short-circuit means the
    // target lookup runs only when items exist. A target item that came from the camera blocks the
    // move, but true is still returned.
    if (clipMessagesAdapter.getItemCount() <= 0 || ((MessageItem) clipMessagesAdapter.items.get(adapterPosition2)).source == MessageSource.CAMERA) {
      return true;
    }
    // Adjacent swaps carry the item step by step, so each item in between shifts by one. For
    // example, moving from 1 to 3 swaps (1,2) and then (2,3), turning A B C D into A C D B.
    if (adapterPosition < adapterPosition2) {
      int i = adapterPosition;
      while (i < adapterPosition2) {
        Collections.swap(clipMessagesAdapter.items, i, i + 1);
        i++;
      }
    } else {
      // Moving upward mirrors this: moving from 3 to 1 swaps (3,2) and then (2,1), turning A B C D
      // into A D B C.
      for (int i = adapterPosition; i > adapterPosition2; i--) {
        Collections.swap(clipMessagesAdapter.items, i, i - 1);
      }
    }
    // The adapter is told about the single move only after the list is already reordered; the
    // order is then logged on every accepted step of a drag.
    clipMessagesAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
    clipMessagesAdapter.logger.logEvent("ClipMessages.REORDER", ClipMessagesAdapter.snapshot(clipMessagesAdapter.items));
    return true;
  }
}
