package app.feed;

import android.graphics.drawable.Drawable;

/** A component's border style: the drawable drawn over it. */
public class ViewStyle {
    public final Drawable border;

    public ViewStyle(Drawable border) {
        this.border = border;
    }

    public static BorderBuilder create(ComponentContext2 c) {
        return new BorderBuilder(c);
    }
}
