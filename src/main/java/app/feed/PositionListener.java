package app.feed;

import android.graphics.Rect;
import android.view.View;

/** Told that an anchored view moved: the anchor, where it was, and the new offset. */
public interface PositionListener {
    void onPositionChanged(View anchor, Rect previousPosition, int x, int y);
}
