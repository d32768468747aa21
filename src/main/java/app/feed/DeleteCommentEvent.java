package app.feed;

/**
 * A moderator deletes a live comment: the comment, what is done to its author (1 nothing, 2 page
 * ban, 3 stream ban, else mute) and how long a suspension lasts.
 */
public final class DeleteCommentEvent implements Event {
    public final String commentId;
    public final Integer userAction;
    public final int suspensionDuration;

    public DeleteCommentEvent(String commentId, Integer userAction, int suspensionDuration) {
        this.commentId = commentId;
        this.userAction = userAction;
        this.suspensionDuration = suspensionDuration;
    }
}
