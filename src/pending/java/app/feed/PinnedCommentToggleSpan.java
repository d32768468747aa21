/*
 * Clickable span that does the same expand/collapse toggle as PinnedCommentToggleClickListener, so
 * tapping the span text also toggles the pinned comment view.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningTextView;

public final class PinnedCommentToggleSpan extends ClickableSpan {
    public final LiveCommentPinningTextView textView;

    public PinnedCommentToggleSpan(LiveCommentPinningTextView liveCommentPinningTextView) {
        this.textView = liveCommentPinningTextView;
    }

    @Override
    public final void onClick(View view) {
        LiveCommentPinningTextView liveCommentPinningTextView = this.textView;
        liveCommentPinningTextView.expanded = !liveCommentPinningTextView.expanded;
        LiveCommentPinningTextView.refreshText(liveCommentPinningTextView);
    }

    /**
     * Left empty, so the span does not get ClickableSpan's default link color and underline and
     * keeps the look of the surrounding text.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
