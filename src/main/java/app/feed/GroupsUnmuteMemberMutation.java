/*
 * Declares the group_unmute_member GraphQL mutation by passing its fixed identifiers, its names
 * and its input-argument name to the GraphQLMutation base constructor.
 */
package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsUnmuteMemberMutation extends GraphQLMutation {
    public GroupsUnmuteMemberMutation() {
        super((Class) null, TreeJNI.class, 1026598206, 1026598206L, false, true, 96, "GroupsUnmuteMemberMutation", "group_unmute_member", "input", false, 1026598206L);
    }
}
