package app.feed;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/** A member of a group was given another admin type (admin, moderator or none). */
public final class MembershipAdminTypeEvent implements Event {
    public final String groupId;
    public final String memberId;
    public final GraphQLGroupAdminType adminType;

    public MembershipAdminTypeEvent(String groupId, String memberId, GraphQLGroupAdminType adminType) {
        this.groupId = groupId;
        this.memberId = memberId;
        this.adminType = adminType;
    }
}
