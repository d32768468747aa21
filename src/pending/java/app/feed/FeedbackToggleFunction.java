/*
 * Turns comment highlighting on or off from a `Boolean` and then refreshes the fragment's adapter.
 * True disables the highlight state and false enables it.
 */
package app.feed;

import com.google.common.base.Function;

public final class FeedbackToggleFunction implements Function {
    public final FeedbackFragment fragment;

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // A null input fails on unboxing with `NullPointerException`, before the adapter refresh.
        if (((Boolean) obj).booleanValue()) {
            ((CommentHighlightState) ServiceLocator2.getInstance(30, 33545, this.fragment.scopedProvider)).setEnabled(false);
        } else {
            ((CommentHighlightState) ServiceLocator2.getInstance(30, 33545, this.fragment.scopedProvider)).setEnabled(true);
        }
        this.fragment.adapter.refresh();
        return null;
    }

    public FeedbackToggleFunction(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
