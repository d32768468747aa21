package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource ahead of its use: one whose art comes in later (MegaphoneDrawable)
 * starts loading and tells the listener when it is in; any other is ready at once, and the
 * listener is told (0) right away.
 */
public final class ResourceErrorReporter {
    private ResourceErrorReporter() {
    }

    public static void load(Resources resources, int resId, OnOptionSelectedListener listener) {
        Drawable drawable = resources.getDrawable(resId, null);
        if (drawable instanceof MegaphoneDrawable && !((MegaphoneDrawable) drawable).isLoaded()) {
            ((MegaphoneDrawable) drawable).load(listener);
        } else {
            listener.onOptionSelected(0);
        }
    }

    /** For a prefetch that nothing waits on. */
    public static final OnOptionSelectedListener DEFAULT_OPTIONS = which -> {
    };

    public static void report(Resources resources, int resId, OnOptionSelectedListener listener) {
        load(resources, resId, listener);
    }

    public static void prefetch(Resources resources, int resId, OnOptionSelectedListener listener) {
        load(resources, resId, listener);
    }
}
