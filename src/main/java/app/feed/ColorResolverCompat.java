package app.feed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource of the context's theme. */
public final class ColorResolverCompat {
    private ColorResolverCompat() {}

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
