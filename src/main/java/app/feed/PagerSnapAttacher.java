package app.feed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Makes the feed list settle on one full-screen row at a time. */
public final class PagerSnapAttacher {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public void attach(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
    }
}
