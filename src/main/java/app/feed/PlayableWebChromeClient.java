/*
 * Forwards each WebView loading progress report, from 0 to 100, to the playable ad activity's
 * progress views.
 */
package app.feed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/** Shows the page's loading progress on the playable ad's progress views. */
public final class PlayableWebChromeClient extends WebChromeClient {
    public final NekoPlayableAdActivity activity;

    public PlayableWebChromeClient(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Goes through the activity's static updateProgress, so this client keeps no progress
        // state.
        NekoPlayableAdActivity.updateProgress(activity, newProgress);
    }
}
