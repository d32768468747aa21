/*
 * Click listener that switches a LiveCommentPinningTextView between expanded and collapsed and
 * then has the view refresh its text.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningTextView;

public final class PinnedCommentToggleClickListener implements View.OnClickListener {
    public final LiveCommentPinningTextView textView;

    public PinnedCommentToggleClickListener(LiveCommentPinningTextView liveCommentPinningTextView) {
        this.textView = liveCommentPinningTextView;
    }

    @Override
    public final void onClick(View view) {
        LiveCommentPinningTextView liveCommentPinningTextView = this.textView;
        // The flag is flipped before refreshText is called, and two clicks bring it back to where
        // it started.
        liveCommentPinningTextView.expanded = !liveCommentPinningTextView.expanded;
        LiveCommentPinningTextView.refreshText(liveCommentPinningTextView);
    }
}
