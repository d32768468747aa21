/*
 * Compares a snapshot's surface background color with a baseline captured lazily on the first
 * call; later contexts never change that baseline.
 */
package app.feed;

import android.content.Context;

public final class SurfaceBackgroundChecker {
    public static ColorResolver sStartColor;

    public static boolean isSurfaceBackgroundChanged(Context context, ColorResolver oldSchemeSnapshot) {
        if (sStartColor == null) {
            sStartColor = ColorResolver.create(context);
        }
        return oldSchemeSnapshot.getColor(ColorUsage.SURFACE_BACKGROUND) != sStartColor.getColor(ColorUsage.SURFACE_BACKGROUND);
    }
}
