/*
 * A ViewPool whose createView inflates the given layout resource under the pool's parent without
 * attaching it, and records each new view in seen. The constructor rejects a zero layout id or a
 * null inflater.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflatingViewHolder extends ViewPool {
    public final LayoutInflater inflater;
    public final int layoutResId;

    @Override
    public final Resettable2 createView() {
        // The layout root must implement Resettable2, or this cast throws.
        Resettable2 resettable2 = (Resettable2) this.inflater.inflate(this.layoutResId, this.parent, false);
        this.seen.add(resettable2);
        return resettable2;
    }

    public InflatingViewHolder(ViewGroup viewGroup, int poolSize, int layoutResId, LayoutInflater layoutInflater) {
        super(viewGroup, poolSize);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("Provide valid layout resource id");
        } else if (layoutInflater == null) {
            throw new IllegalArgumentException("Layout inflater cannot be null");
        } else {
            this.inflater = layoutInflater;
            this.layoutResId = layoutResId;
        }
    }
}
