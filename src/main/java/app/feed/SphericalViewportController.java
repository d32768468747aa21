package app.feed;

import android.content.Context;

/** The viewport of a 360 video that the device's motion turns. */
public final class SphericalViewportController extends ViewportController {
    public SphericalViewportController(Context context) {
        super(context);
    }
}
