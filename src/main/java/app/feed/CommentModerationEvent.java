package app.feed;

/** A moderation action was taken on a live comment (3 and 4: the comment was removed). */
public final class CommentModerationEvent implements Event {
    public final String commentId;
    public final Integer actionType;

    public CommentModerationEvent(String commentId, Integer actionType) {
        this.commentId = commentId;
        this.actionType = actionType;
    }
}
