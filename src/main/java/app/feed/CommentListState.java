package app.feed;

/** The state of a story's comment list in its feedback section. */
public interface CommentListState {
}
