package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PageInfo3 {
    public final String endCursor;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final ImmutableList items;
    public final String startCursor;
    /**
     * No items, null cursors, and no page in either direction.
     */
    public static final PageInfo3 EMPTY = new PageInfo3(ImmutableList.of(), null, null, false, false);

    /** A fresh page with no items, as a list starts before its first fetch. */
    public PageInfo3() {
        this(ImmutableList.of(), null, null, false, false);
    }

    public PageInfo3(ImmutableList graphQLs, String str, String str2, boolean z, boolean z2) {
        this.items = graphQLs;
        this.startCursor = str;
        this.endCursor = str2;
        this.hasPrevious = z;
        this.hasNext = z2;
    }

    /** A page read from a connection: its items, then the end cursor and whether more follow, then the start cursor and whether some come before. */
    public PageInfo3(ImmutableList items, String endCursor, boolean hasNext, String startCursor, boolean hasPrevious) {
        this(items, startCursor, endCursor, hasPrevious, hasNext);
    }

    /**
     * A null model throws NullPointerException. The items list is not checked and is stored as
     * given.
     */
    public static PageInfo3 fromModel(ImmutableList graphQLs, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        Preconditions.checkNotNull(gSTModelShape1S0000000);
        return new PageInfo3(graphQLs, gSTModelShape1S0000000.AHs(430), gSTModelShape1S0000000.AHs(136), gSTModelShape1S0000000.AHt(58), gSTModelShape1S0000000.AHt(56));
    }
}
