package app.feed;

import android.view.View;

/** A PagerLayout being set up in code: its size and the pager it holds. */
public final class PagerLayoutBuilder extends ViewWrapper {
    public PagerLayoutBuilder(PagerLayout layout) {
        super(layout);
    }

    public void setContent(View content) {
        ((PagerLayout) view).addView(content);
    }
}
