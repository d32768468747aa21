/*
 * Holds a click listener and a pill size and exposes one shared INSTANCE; draw is empty, so
 * nothing is painted.
 */
package app.feed;

import android.graphics.Canvas;
import android.view.View;

public class ReactionPill {

    public static final ReactionPill INSTANCE;
    public View.OnClickListener clickListener;
    public int pillWidth;
    public int pillHeight;

    public ReactionPill() {
    }

    public void draw(Canvas canvas) {
    }

    static {
        INSTANCE = new ReactionPill(); // Single instance
    }
}
