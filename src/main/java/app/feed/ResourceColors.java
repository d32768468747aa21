/*
 * A static helper that returns the colour int of a colour resource, read through the given
 * context.
 */
package app.feed;

import android.content.Context;

/** Colours of colour resources. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
