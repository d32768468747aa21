package app.feed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.neko.playables.NekoPlayableAdActivity;
import com.facebook.neko.playables.PlayableAdWebView;

/**
 * The playable ad's web view client: links go through the web view's link handlers; a web game is
 * loaded when its page finishes, a cloud game when its page says so through the JavaScript bridge.
 */
public final class PlayableWebViewClient extends WebViewClient {
    public final NekoPlayableAdActivity activity;
    public final boolean isCloud;
    public boolean gameLoaded;

    public PlayableWebViewClient(NekoPlayableAdActivity activity, boolean isCloud) {
        this.activity = activity;
        this.isCloud = isCloud;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return ((PlayableAdWebView) view).handleUri(Uri.parse(url));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!isCloud) {
            loadGame();
        }
    }

    /** The game is up: the loading screen goes away and the load is logged, once. */
    public void loadGame() {
        if (gameLoaded) {
            return;
        }
        gameLoaded = true;
        if (activity.playableWebViewClient != null) {
            activity.playableWebViewClient.setVisibility(View.GONE);
        }
        NekoPlayableAdActivity.onGameLoaded(activity);
    }
}
