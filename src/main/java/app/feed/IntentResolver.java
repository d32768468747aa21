package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Gives the Intent that opens a link, or null when it doesn't handle it. */
public interface IntentResolver {
    Intent resolveIntent(Uri inputUri, Context context);
}
