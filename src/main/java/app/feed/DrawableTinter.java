package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Tints drawables (icons) to a colour without changing the shared drawable. */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    /** A copy of drawable tinted with color; null stays null. */
    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
