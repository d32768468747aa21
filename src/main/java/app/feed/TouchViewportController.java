package app.feed;

import android.content.Context;

/** The viewport of a 360 video that the user's drags turn. */
public final class TouchViewportController extends ViewportController {
    public TouchViewportController(Context context) {
        super(context);
    }
}
