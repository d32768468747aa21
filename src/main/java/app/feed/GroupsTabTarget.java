package app.feed;

/** Where a group list of the groups tab leads. */
public enum GroupsTabTarget {
    GROUPS_TARGETED_TAB
}
