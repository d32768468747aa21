package app.feed;

import android.graphics.drawable.Drawable;

/**
 * A drawable whose art comes in after it is made (a megaphone header's image): until it is
 * loaded it draws nothing; load tells the listener (0) once the art is in.
 */
public abstract class MegaphoneDrawable extends Drawable {
    public abstract boolean isLoaded();

    public abstract void load(OnOptionSelectedListener listener);
}
