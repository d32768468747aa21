/*
 * Exposes a feedback section's comment list state and comment composer state.
 */
package app.feed;

public interface FeedbackSectionSource {
  CommentListState getCommentListState();
  CommentComposerState getCommentComposerState();
}
