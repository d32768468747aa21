/*
 * Bridges an action callback from a LiveCommentPinningTextView to an event bus: each onAction
 * posts a new AdBreakPluginBase event on the bus found through the text view's injector, whatever
 * handler is passed in.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningTextView;

public final class PinnedCommentTextViewCallback implements ActionCallback4 {
    public final LiveCommentPinningTextView textView;

    public PinnedCommentTextViewCallback(LiveCommentPinningTextView liveCommentPinningTextView) {
        this.textView = liveCommentPinningTextView;
    }

    @Override
    public final void onAction(LinkClickHandler handler) {
        ((EventBus5) ServiceLocator2.getInstance(3, 16932, this.textView.injector)).post(new AdBreakPluginBase());
    }
}
