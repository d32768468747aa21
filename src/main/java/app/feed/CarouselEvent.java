package app.feed;

import android.content.Context;

/** A tooltip bubble with the given theme; see {@link InputHelper}. */
public class CarouselEvent extends InputHelper {
    public CarouselEvent(Context context, int theme) {
        super(context, theme);
    }
}
