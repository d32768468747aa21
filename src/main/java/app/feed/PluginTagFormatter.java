package app.feed;

import android.util.Log;

/**
 * The fullscreen transition's soft checks: a value that should be there and isn't is logged, and
 * the transition goes on (its own code handles the missing value).
 */
public final class PluginTagFormatter {
    private PluginTagFormatter() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            Log.w("InlineFullscreenTransition", "Expected a value", new NullPointerException());
        }
        return value;
    }
}
