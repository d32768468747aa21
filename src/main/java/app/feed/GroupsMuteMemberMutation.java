/*
 * Declares the group_mute_member GraphQL mutation by passing its fixed identifiers, its names and
 * its input-argument name to the GraphQLMutation base constructor.
 */
package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsMuteMemberMutation extends GraphQLMutation {
    public GroupsMuteMemberMutation() {
        super((Class) null, TreeJNI.class, -672465001, 3622502295L, false, true, 96, "GroupsMuteMemberMutation", "group_mute_member", "input", false, 3622502295L);
    }
}
