package app.feed;

import com.google.common.collect.ImmutableList;

/** The pages fetched so far: their items in order, and one edge per fetched page. */
public final class PageList {
    public final ImmutableList items;
    public final ImmutableList edges;

    public PageList(ImmutableList items, ImmutableList edges) {
        this.items = items;
        this.edges = edges;
    }

    public int size() {
        return this.items.size();
    }

    public ImmutableList getEdges() {
        return this.edges;
    }

    public Object getItem(int index) {
        return this.items.get(index);
    }
}
