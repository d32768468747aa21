/*
 * Provides a sparse array holding one flag: the horizontal-scroll intercepting view id, set to
 * true.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.lasso.R;

public final class InterceptingViewFlags extends SparseArray {
    public InterceptingViewFlags() {
        super(1);
        append(R.id.horizontal_scroll_intercepting_view, true);
    }
}
