/*
 * Binds one row by passing its comment item and comment state to the LiveEventViewHolder stored in
 * the view's tag.
 */
package app.feed;

import android.view.View;

public final class ViewBinder2 extends SimpleViewBinder {
    public final FeedbackItem item;

    public ViewBinder2(FeedbackItem feedbackItem) {
        this.item = feedbackItem;
    }

    @Override
    public final void bindView(View view) {
        ((LiveEventViewHolder) view.getTag()).bind(this.item.item, this.item.feedModel, null);
    }
}
