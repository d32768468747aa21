/*
 * Value holding an immutable copy of all MediaListType constants, in the order values() returns
 * them.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class EnumValuesList extends ValueBase {
    public final ImmutableList<MediaListType> values = ImmutableList.copyOf(MediaListType.values());
}
