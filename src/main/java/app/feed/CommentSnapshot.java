/*
 * Copies three values out of a GraphQLComment into a value object with field-wise equality.
 * commentId takes the comment's depth. body takes its id, or stays empty when the id is null.
 * authorName takes the parent comment's id and stays null when there is no parent.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Arrays;

public final class CommentSnapshot {
    public final String body;
    public String authorName;
    public final long commentId;

    public CommentSnapshot(GraphQLComment graphQLComment) {
        super();
        this.commentId = graphQLComment.getDepth();
        String body = "";
        if (graphQLComment.getId() != null) {
            body = graphQLComment.getId();
        }
        this.body = body;
        if (graphQLComment.getParentComment() != null) {
            this.authorName = graphQLComment.getParentComment().getId();
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            CommentSnapshot commentSnapshot = (CommentSnapshot) object;
            // Two snapshots are equal only when all three fields match. authorName is compared
            // null-safely because it stays null for comments without a parent.
            return this.commentId == commentSnapshot.commentId && this.body.equals(commentSnapshot.body) && (this.authorName == null ? commentSnapshot.authorName == null : this.authorName.equals(commentSnapshot.authorName));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.commentId, this.body, this.authorName});
    }
}
