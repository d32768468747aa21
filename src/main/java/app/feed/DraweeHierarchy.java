package app.feed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * How a drawee view draws: the scale type of its image, how long a new image fades in, and an
 * image to show until its own image has loaded.
 */
public class DraweeHierarchy {
    public final ImageView.ScaleType actualImageScaleType;
    public final int fadeDuration;
    public Drawable image;

    public DraweeHierarchy(ImageView.ScaleType actualImageScaleType, int fadeDuration) {
        this.actualImageScaleType = actualImageScaleType;
        this.fadeDuration = fadeDuration;
    }

    /** The image shown until the view's own image has loaded. */
    public void setImage(Drawable image) {
        this.image = image;
    }
}
