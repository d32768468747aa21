/*
 * Takes over app-store links. A URI that starts with the store's apps prefix opens the activity's
 * store intent and is reported as handled. Any other URI returns false, so another handler can
 * deal with it.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.neko.playables.NekoPlayableAdActivity;

public final class PlayStoreLinkHandler implements UriHandler {
    public final NekoPlayableAdActivity activity;

    public PlayStoreLinkHandler(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleUri(Uri uri, Context context) {
        if (!uri.toString().startsWith("https://play.google.com/store/apps")) {
            return false;
        }
        NekoPlayableAdActivity.openFacebookIntent(this.activity);
        return true;
    }
}
