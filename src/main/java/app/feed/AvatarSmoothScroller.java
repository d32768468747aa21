/*
 * Smooth scroller for the editor fragment whose speed depends on screen density.
 */
package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AvatarSmoothScroller extends SmoothScroller{
    public final AvatarEditorFragment host;

    public AvatarSmoothScroller(AvatarEditorFragment host, Context context, int snapMode) {
        super(context, snapMode, 0);
        this.host = host;
    }

    @Override
    public final float getMillisecondsPerPixel(DisplayMetrics displayMetrics) {
        // 240 divided by densityDpi; at 480 dpi each pixel takes 0.5 ms.
        return 240.0f / ((float)displayMetrics.densityDpi);
    }
}
