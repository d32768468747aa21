package app.feed;

import android.view.View;
import android.widget.FrameLayout;

/** A view stack being set up in code: children drawn one over the other, in the order they are added. */
public final class ViewStack extends ViewWrapper {
    public ViewStack(FrameLayout view) {
        super(view);
    }

    public void addChild(View child) {
        ((FrameLayout) view).addView(child);
    }

    public void addView(View child) {
        addChild(child);
    }
}
