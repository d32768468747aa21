package app.feed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Moves query parameters of a link into intent extras.
 */
public final class UriParams {
    private UriParams() {
    }

    /** Copies one query parameter as a string extra; an absent parameter is left out. */
    public static void copyParam(Uri uri, String key, Bundle extras) {
        String value = uri.getQueryParameter(key);
        if (value != null) {
            extras.putString(key, value);
        }
    }
}
