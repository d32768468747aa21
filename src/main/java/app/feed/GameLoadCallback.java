package app.feed;

import android.view.View;

import com.facebook.neko.playables.NekoPlayableAdActivity;
import com.facebook.neko.playables.PlayableAdWebView;

/** The cloud game came up in the native player: the web view steps aside and the load counts. */
public final class GameLoadCallback {
    public final NekoPlayableAdActivity activity;
    public final PlayableAdWebView webView;

    public GameLoadCallback(NekoPlayableAdActivity activity, PlayableAdWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void onLoaded() {
        webView.setVisibility(View.GONE);
        if (activity.playableWebViewClient != null) {
            activity.playableWebViewClient.setVisibility(View.GONE);
        }
        NekoPlayableAdActivity.onGameLoaded(activity);
    }

    public void onError() {
        NekoPlayableAdActivity.logEvent(activity, "cloud_game_error");
    }
}
