/*
 * Immutable set of four target types: undirected, user, group and page.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class ShareTargetTypes {
    public static final ImmutableSet SHARE_TARGET_TYPES = ImmutableSet.of(TargetType.UNDIRECTED, TargetType.USER, TargetType.GROUP, TargetType.PAGE);
}
