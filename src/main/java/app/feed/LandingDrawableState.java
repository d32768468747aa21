package app.feed;

import android.graphics.Bitmap;
import android.view.Gravity;

/** What a LandingBackgroundDrawable draws: its bitmap and where it sits in the bounds. */
public final class LandingDrawableState {
    public final Bitmap bitmap;
    public int gravity = Gravity.FILL;

    public LandingDrawableState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
