package com.facebook.groups.fdspeoplepicker.data;

import app.feed.ConnectionData;
import app.feed.GraphQlQuery;

/**
 * The queries of a group's people picker and the readers of their answers: the group's members
 * (search), the people suggested to invite and their next pages, and the group's flags.
 */
public abstract class PeoplePickerQueryHelper {
    public abstract ConnectionData getMemberProfilesConnection(Object result);

    public abstract ConnectionData getSuggestedMembersConnection(Object result);

    public abstract boolean hasGroupFlag(Object result);

    public abstract ConnectionData getSuggestedMembersPaginationConnection(Object result);

    public abstract boolean usesCustomTheme(Object result);

    /** The first page of the people suggested to invite to groupId, for source. */
    public abstract GraphQlQuery buildSuggestedMembersQuery(String groupId, String source);

    /** The group's members matching searchTerm. */
    public abstract GraphQlQuery buildMemberProfilesQuery(String groupId, String searchTerm);

    public abstract GraphQlQuery buildSuggestedMembersPaginationQuery(String groupId, String searchTerm, String source);
}
