package app.feed;

import android.view.Gravity;

/** Yoga alignment of children on the cross axis, with the Android gravity each maps to. */
public enum Alignment2 {
    AUTO(0), FLEX_START(Gravity.START | Gravity.TOP), CENTER(Gravity.CENTER), FLEX_END(Gravity.END | Gravity.BOTTOM),
    STRETCH(Gravity.FILL);

    public final int gravity;

    Alignment2(int gravity) {
        this.gravity = gravity;
    }
}
