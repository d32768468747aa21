/*
 * Static helper that applies a background drawable to a view; the class has no instances.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
