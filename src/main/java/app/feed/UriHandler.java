package app.feed;

import android.content.Context;
import android.net.Uri;

/** Takes a link that a web view is about to open; true when it handled the link itself. */
public interface UriHandler {
    boolean handleUri(Uri uri, Context context);
}
