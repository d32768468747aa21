package app.feed;

import android.view.Gravity;

/** Text alignments, each with its gravity. */
public enum LayoutDirection2 {
    LAYOUT_START(Gravity.START),
    CENTER(Gravity.CENTER),
    LAYOUT_END(Gravity.END);

    public final int gravity;

    LayoutDirection2(int gravity) {
        this.gravity = gravity;
    }
}
