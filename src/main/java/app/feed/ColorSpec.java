package app.feed;

import android.content.Context;

/** A link colour given by the caller: a colour resource. */
public final class ColorSpec {
    public final int colorRes;

    public ColorSpec(int colorRes) {
        this.colorRes = colorRes;
    }

    /** The colour resource of spec; 0 when no spec is given. */
    public static int resolve(ColorSpec spec, Context context) {
        return spec == null ? 0 : spec.colorRes;
    }
}
