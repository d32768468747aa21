/*
 * Litho state container holding a results ItemDecoration and an AtomicReference for search;
 * applyState leaves both fields unchanged.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class ContentSearchState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemDecoration results;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference searchRef;

    @Override
    public final void applyState(StateUpdate update) {}
}
