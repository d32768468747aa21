/*
 * Declares the group_mute_comment_author GraphQL mutation by passing its fixed identifiers, its
 * names and its input-argument name to the GraphQLMutation base constructor.
 */
package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupMuteCommentAuthorMutation extends GraphQLMutation {
    public GroupMuteCommentAuthorMutation() {
        super((Class) null, TreeJNI.class, -251859656, 4043107640L, false, true, 96, "GroupMuteCommentAuthorMutation", "group_mute_comment_author", "input", false, 4043107640L);
    }
}
