package app.feed;

import android.graphics.Color;

/** The thread view's style (binding 25903): blue sent bubbles, grey received ones. */
public class DefaultThreadViewStyle extends MessageMeasurer {
    public DefaultThreadViewStyle() {
        super(0xFF0084FF, 0xFFE4E6EB, Color.WHITE, 0xFF050505);
    }
}
