/*
 * Handles the unfreeze callback of a bottom sheet by turning layout freezing off on the owner's
 * current RecyclerView, doing nothing when the holder returns null.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUnfreezer extends RecyclerListener {
    public final RecyclerOwner owner;

    public RecyclerViewUnfreezer(RecyclerOwner recyclerOwner) {
        this.owner = recyclerOwner;
    }

    @Override
    public final void onUnfreeze(BaseBottomSheetFragment baseBottomSheetFragment) {
        RecyclerView recyclerView = this.owner.recyclerViewHolder.get();
        if (recyclerView != null) {
            recyclerView.setLayoutFrozen(false);
        }
    }
}
