/*
 * Routes touches on a pinned-comment bubble to a GestureDetector, but only when the bubble holds a
 * visible comment with an author and a body and an entry listener is attached.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningEntryViewBubble;
import com.facebook.graphql.model.GraphQLComment;

public final class PinnedCommentTouchListener implements View.OnTouchListener {
    public final LiveCommentPinningEntryViewBubble bubble;
    public final GestureDetector gestureDetector;

    public PinnedCommentTouchListener(LiveCommentPinningEntryViewBubble liveCommentPinningEntryViewBubble, GestureDetector gestureDetector) {
        this.bubble = liveCommentPinningEntryViewBubble;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LiveComment liveComment = this.bubble.liveComment;
        // Gestures are only forwarded once the pinned comment is fully available.
        if (!(liveComment == null || liveComment.hidden || liveComment.author == null)) {
            GraphQLComment graphQLComment = liveComment.comment;
            // The entry listener is checked here as well, so without one, gestures are dropped
            // even for a complete comment.
            if (!(graphQLComment == null || graphQLComment.getBody() == null || this.bubble.entryListener == null)) {
                this.gestureDetector.onTouchEvent(motionEvent);
            }
        }
        // Returns true in every case, so each touch counts as handled, including touches never
        // passed to the detector.
        return true;
    }
}
