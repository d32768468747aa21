package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Collections;

/** Counts and connections of a story's feedback (reactions, likers, comments). */
public final class ActorNameUtils {
    private static final int LIKERS = "likers".hashCode();
    private static final int COMMENTS = "comments".hashCode();
    private static final int COUNT = "count".hashCode();

    private ActorNameUtils() {
    }

    public static int getTotalCount(GraphQLFeedback feedback) {
        return feedback.getTotalCount();
    }

    public static int getLikeCount(GraphQLFeedback feedback) {
        return feedback.getLikeCount();
    }

    /** Reactions are the feedback's likes (the back end keeps one kind). */
    public static int getReactionCount(GraphQLFeedback feedback) {
        return getLikeCount(feedback);
    }

    /** The likers connection; an empty one when the feedback has none. */
    public static GQLTypeModelWTree getLikers(GraphQLFeedback feedback) {
        GQLTypeModelWTree likers = feedback.getTreeValue(LIKERS, GQLTypeModelWTree.class);
        return likers != null ? likers : TreeJNI.create(GQLTypeModelWTree.class, 0, null, Collections.emptyMap());
    }

    /** Whether the viewer may add a comment to the feedback. */
    public static boolean checkFeedback(GraphQLFeedback feedback) {
        return feedback.canViewerComment();
    }

    /** How often the story was shared; 0 without feedback. */
    public static int getShareCount(GraphQLFeedback feedback) {
        return feedback == null ? 0 : feedback.getShareCount();
    }

    /** The count of the comments connection; 0 when there is none. */
    public static int getCommentCount(GraphQLFeedback feedback) {
        TreeJNI comments = feedback == null ? null : feedback.getTreeValue(COMMENTS, TreeJNI.class);
        return comments == null ? 0 : comments.getIntValue(COUNT);
    }
}
