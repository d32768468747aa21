/*
 * Holds the list of context names that publish rebuilds level by level.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ContextKeys {
    public ImmutableList<String> keys = ImmutableList.of();
}
