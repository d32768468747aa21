/*
 * Base for a pool of views under one parent. Subclasses supply createView, and the pool keeps a
 * list of pooled views and a set of active views, both pre-sized to the capacity.
 */
package app.feed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ViewPool {
    public final List pooledViews;
    public final int capacity;
    public final ViewGroup parent;
    public final Set activeViews;

    public abstract PooledView createView();

    public ViewPool(ViewGroup viewGroup, int capacity) {
        this.parent = viewGroup;
        this.capacity = capacity;
        this.pooledViews = new ArrayList(capacity);
        this.activeViews = new HashSet(capacity);
    }
}
