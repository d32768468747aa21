package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Controls a list from outside it: the list hands in its RecyclerView when it is shown (setView),
 * and the screen that owns this controller scrolls it, shows or hides it and reloads it.
 */
public class AvatarRenderer {
    private RecyclerView view;

    /** The list this controller drives (null to let it go). */
    public void setView(RecyclerView view) {
        this.view = view;
    }

    /** The list, or null while none is shown. */
    public RecyclerView getView() {
        return view;
    }

    /** Reloads the list's items; with showSpinner, its pull-to-refresh spinner turns while it does. */
    public void refresh(boolean showSpinner) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) view.getParent()).setRefreshing(showSpinner);
        }
        if (view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
    }

    public void setVisible(boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Moves controller's list to position at once, then glides with scroller to targetPosition (at
     * once there without a scroller).
     */
    public static void scrollTo(AvatarRenderer controller, int position, int targetPosition, RecyclerView.SmoothScroller scroller) {
        RecyclerView view = controller.view;
        if (view == null || view.getLayoutManager() == null) {
            return;
        }
        if (scroller == null) {
            view.scrollToPosition(targetPosition);
            return;
        }
        view.scrollToPosition(position);
        scroller.setTargetPosition(targetPosition);
        view.getLayoutManager().startSmoothScroll(scroller);
    }
}
