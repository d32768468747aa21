package app.feed;

import android.view.View;

/** A button of a component: its label and what a tap does. */
public final class ClickableButtonSpec {
    public final int textResId;
    public final View.OnClickListener listener;

    public ClickableButtonSpec(int textResId, View.OnClickListener listener) {
        this.textResId = textResId;
        this.listener = listener;
    }
}
