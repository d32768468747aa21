/*
 * A clickable span that paints its text in the given color and, on tap, sends a type-0 state
 * update through its component context, which is the action ChannelFeedStoryTextState applies by
 * setting expanded.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ExpandTextSpan extends ClickableSpan {
    public final ComponentContext2 mComponentContext;
    public final int mTextColor;

    public ExpandTextSpan(ComponentContext2 componentContext, int textColor) {
        this.mComponentContext = componentContext;
        this.mTextColor = textColor;
    }

    @Override
    public final void onClick(View widget) {
        ComponentContext2 componentContext = this.mComponentContext;
        // Without a state container there is nothing to update, so the tap does nothing.
        if (componentContext.stateContainer != null) {
            componentContext.updateState(new StateUpdate(0), "updateState:ChannelFeedStoryText.expand");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.mTextColor);
    }
}
