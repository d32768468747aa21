/*
 * Builds the recently joined member query: each buildQuery call creates a new query object and
 * fills it with the group id and member count from recentMembersData plus one fixed argument.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class MemberListQueryFactory extends GraphQLQueryBase {
    public final GroupMemberListParams recentMembersData;

    public MemberListQueryFactory(GroupMemberListParams recentMembersData) {
        this.recentMembersData = recentMembersData;
    }

    @Override
    public final GraphQlQuery buildQuery() {
        final GQSQStringShape0S0000000 d = new GQSQStringShape0S0000000(288);
        d.A0F(recentMembersData.groupId, 55);
        d.A0C(recentMembersData.memberCount, 79);
        d.A04("group_member_profiles_connection_first", 15);
        return d;
    }
}
