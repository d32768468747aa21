/*
 * Declares the group_unmute_comment_author GraphQL mutation by passing its fixed identifiers, its
 * names and its input-argument name to the GraphQLMutation base constructor.
 */
package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupUnmuteCommentAuthorMutation extends GraphQLMutation {
    public GroupUnmuteCommentAuthorMutation() {
        super((Class) null, TreeJNI.class, 1815010512, 1815010512L, false, true, 96, "GroupUnmuteCommentAuthorMutation", "group_unmute_comment_author", "input", false, 1815010512L);
    }
}
