package app.feed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a list's layout manager along its orientation (sizeHelper): compute() counts the
 * children that show at least in part between the list's padded edges.
 */
public final class SpanLookupHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public OrientationHelper sizeHelper;

    public SpanLookupHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int compute() {
        if (sizeHelper == null) {
            sizeHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        int start = sizeHelper.getStartAfterPadding();
        int end = sizeHelper.getEndAfterPadding();
        int count = 0;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (sizeHelper.getDecoratedEnd(child) > start && sizeHelper.getDecoratedStart(child) < end) {
                count++;
            }
        }
        return count;
    }
}
