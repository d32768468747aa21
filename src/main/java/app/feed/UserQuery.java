package app.feed;

import java.util.Set;

/**
 * A query of the app's user store: the kinds of users, their link to the viewer (FRIENDS), the
 * order and whether users with no such link are included too.
 */
public final class UserQuery {
    public Set<UserType> types;
    public LinkType linkType;
    public SortKey sortKey;
    public boolean includeAll;
}
