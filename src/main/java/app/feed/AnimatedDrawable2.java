package app.feed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** A reaction's art that animates: mounted views restart it and pause it when unmounted. */
public abstract class AnimatedDrawable2 extends Drawable implements Animatable {
    /** Back to the first frame. */
    public abstract void reset();

    /** Stops on the current frame. */
    public abstract void pause();
}
