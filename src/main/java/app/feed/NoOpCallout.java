package app.feed;

import android.graphics.Rect;
import android.view.View;

/** The callout a builder gives when it has no text: nothing to show, so it never shows. */
public final class NoOpCallout extends CalloutFactory {
    @Override
    public void attach(View anchor) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void onPositionChanged(View anchor, Rect previousPosition, int x, int y) {
    }

    @Override
    public void positionAt(View anchor, int x, int y) {
    }
}
