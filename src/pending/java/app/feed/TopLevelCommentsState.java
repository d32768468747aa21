/*
 * Holds the state of TopLevelCommentsSection: the recorded parent comment and the observer of the
 * comment store. applyStateUpdate switches on the update's type, and both handled cases set
 * parentComment from params[0].
 */
package app.feed;

public final class TopLevelCommentsState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackListener parentComment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentsObserver commentsList;

    @Override
    public final void applyStateUpdate(StateUpdate update) {
        Object[] params = update.params;
        int action = update.type;
        switch (action) {
            // Integer.MIN_VALUE is the type that scrollToCommentIfNeeded sends; other types not
            // listed here change nothing.
            case Integer.MIN_VALUE:
                FeedbackListener parentComment1 = (FeedbackListener)
                        params[0];
                this.parentComment = parentComment1;
                break;
            case 0:
                StateHolder holder = new StateHolderImpl();
                // The holder ends with the second value set, so parentComment becomes params[0].
                holder.set(this.parentComment);
                holder.set((FeedbackListener) params[0]);
                final FeedbackListener parentComment2 = (FeedbackListener)
                        holder.value;
                this.parentComment = parentComment2;
                break;
        }
    }
}
