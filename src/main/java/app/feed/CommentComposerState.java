package app.feed;

/** The state of the comment composer of a feedback section. */
public interface CommentComposerState {
}
