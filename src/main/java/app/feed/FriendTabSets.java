package app.feed;

import com.google.common.collect.ImmutableList;

/** The tab sets of a profile's friends page, in the order the pager shows them. */
public final class FriendTabSets {
    /** One's own friends. */
    public static final ImmutableList<FriendTab> SELF_TABS = ImmutableList.of(FriendTab.ALL_FRIENDS, FriendTab.RECENTLY_ADDED);
    /** Another person's friends. */
    public static final ImmutableList<FriendTab> OTHER_TABS = ImmutableList.of(FriendTab.ALL_FRIENDS, FriendTab.MUTUAL_FRIENDS, FriendTab.RECENTLY_ADDED);
    /** One's own friends on the redesigned page: with suggestions. */
    public static final ImmutableList<FriendTab> EXTENDED_TABS = ImmutableList.of(FriendTab.ALL_FRIENDS, FriendTab.RECENTLY_ADDED, FriendTab.SUGGESTIONS);
    /** Another person's friends when the mutual ones lead. */
    public static final ImmutableList<FriendTab> MUTUAL_TABS = ImmutableList.of(FriendTab.MUTUAL_FRIENDS, FriendTab.ALL_FRIENDS);
    /** Another person's friends on the redesigned page. */
    public static final ImmutableList<FriendTab> DEFAULT_TABS = ImmutableList.of(FriendTab.ALL_FRIENDS, FriendTab.MUTUAL_FRIENDS);

    private FriendTabSets() {}
}
