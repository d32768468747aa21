package app.feed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Resolves the position of the item touched by the given {@code MotionEvent}.
 */
public interface TouchPositionResolver {

    /**
     * @param recyclerView {@link RecyclerView} the touch is from.
     * @param event touch {@link MotionEvent}.
     * @return position of the touch target item.
     */
    Integer getTouchPosition(
            RecyclerView recyclerView,
            MotionEvent event);

}
