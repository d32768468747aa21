/*
 * Value wrapping an immutable list. The constructor rejects a null MediaListType or a null list
 * through Guava's checkNotNull, which throws NullPointerException, and stores only the list.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ImmutableListValue extends ValueBase {
    public final ImmutableList items;

    public ImmutableListValue(MediaListType mediaListType, ImmutableList immutableList) {
        Preconditions.checkNotNull(mediaListType);
        Preconditions.checkNotNull(immutableList);
        this.items = immutableList;
    }
}
