package app.feed;

import android.view.Gravity;

/** Yoga placement of children on the main axis, with the Android gravity each maps to. */
public enum JustifyContent {
    FLEX_START(Gravity.START | Gravity.TOP), CENTER(Gravity.CENTER), FLEX_END(Gravity.END | Gravity.BOTTOM),
    SPACE_BETWEEN(Gravity.CENTER), SPACE_AROUND(Gravity.CENTER), SPACE_EVENLY(Gravity.CENTER);

    public final int gravity;

    JustifyContent(int gravity) {
        this.gravity = gravity;
    }
}
