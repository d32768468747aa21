/*
 * Holds an AvatarRenderer and offers one static entry point that applies a vertical delta to the
 * RecyclerView it returns.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the held RecyclerView vertically by a delta, in one of two modes.
 */
public final class ScrollHelper2 {
    public final AvatarRenderer holder;

    public ScrollHelper2() {
        holder = new AvatarRenderer();
    }

    public static void scroll(ScrollHelper2 helper, int delta, boolean smooth) {
        RecyclerView recyclerView = helper.holder.getView();
        // Scrolling is skipped without error when there is no view, when its A0M field is null or
        // when layout is suppressed; otherwise delta is applied with a horizontal offset of 0, at
        // once through scrollBy or through A0l when smooth is set.
        if (recyclerView == null
                || recyclerView.A0M == null
                || recyclerView.isLayoutSuppressed()) {
            return;
        }
        if (!smooth) {
            recyclerView.scrollBy(0, delta);
            return;
        }
        recyclerView.A0l(0, delta);
    }
}
