package app.feed;

import android.graphics.Color;

/** The thread view's render3 style (binding 25902): the newer Messenger blue, lighter received bubbles. */
public class Render3ThreadViewStyle extends MessageMeasurer {
    public Render3ThreadViewStyle() {
        super(0xFF0A7CFF, 0xFFF0F0F0, Color.WHITE, 0xFF050505);
    }
}
