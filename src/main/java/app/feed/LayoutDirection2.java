package app.feed;

import android.view.Gravity;

/** Text gravities. */
public final class LayoutDirection2 {
    public static final int CENTER = Gravity.CENTER;

    private LayoutDirection2() {
    }
}
