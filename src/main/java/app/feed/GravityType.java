package app.feed;

import android.view.Gravity;

/** Vertical placement of text in its box, with the Android gravity each maps to. */
public enum GravityType {
    TOP(Gravity.TOP), CENTER(Gravity.CENTER_VERTICAL), BOTTOM(Gravity.BOTTOM);

    public final int gravity;

    GravityType(int gravity) {
        this.gravity = gravity;
    }
}
