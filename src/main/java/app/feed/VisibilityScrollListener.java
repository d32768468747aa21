package app.feed;

import android.view.View;
import androidx.recyclerview.widget.PagerSnapHelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the logged-out feed which item came into view: when the list settles, the item its snap
 * helper snapped to, once per item.
 */
public final class VisibilityScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final AnonymousLoginFragment fragment;
    /** The position last reported; -1 before any (and after the items are replaced). */
    public int lastPosition = -1;

    public VisibilityScrollListener(PagerSnapHelper snapHelper, AnonymousLoginFragment fragment) {
        this.snapHelper = snapHelper;
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapped == null) {
            return;
        }
        int position = recyclerView.getLayoutManager().getPosition(snapped);
        if (position != lastPosition) {
            lastPosition = position;
            AnonymousLoginFragment.onItemShown(fragment, position);
        }
    }
}
