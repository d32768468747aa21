/*
 * Exposes methods to JavaScript in the playable ad's web view. onGameLoad hops to the UI thread
 * through the activity. The logging methods forward named events to the activity held by the
 * callback host, some of them with a property map. initializeLogging stores partner details on
 * that activity and turns analytics on.
 */
package app.feed;

import android.webkit.JavascriptInterface;

import com.facebook.neko.playables.NekoPlayableAdActivity;

import java.util.HashMap;

public final class PlayableJsBridge {
    public JsBridgeCallback host;
    public PlayableWebViewClient config;
    public NekoPlayableAdActivity activity;

    public PlayableJsBridge(JsBridgeCallback host, PlayableWebViewClient config, NekoPlayableAdActivity activity) {
        this.host = host;
        this.config = config;
        this.activity = activity;
    }

    @JavascriptInterface
    public void onGameLoad() {
        // JavaScript interface calls run on a web view background thread, so the game load is
        // posted to the UI thread.
        this.activity.runOnUiThread(new GameLoadRunnable(this));
    }

    @JavascriptInterface
    public void onCTAClick() {
        // The click is logged twice: once as a plain event and once as a web view event with the
        // flag true. Every other bridge event passes false.
        NekoPlayableAdActivity.logEvent(this.host.activity, "sdk_cta_clicked");
        NekoPlayableAdActivity.logWebViewEvent(this.host.activity, "cta_click", null, true);
        NekoPlayableAdActivity activity = this.host.activity;
        // Uses the same routing as CtaClickListener: the store intent when a store URI exists, the
        // destination URL otherwise, and nothing without session data.
        if (activity.sessionId != null) {
            if (activity.sessionId.storeUri == null) {
                NekoPlayableAdActivity.openDestinationUrl(activity);
            } else {
                NekoPlayableAdActivity.openFacebookIntent(activity);
            }
        }
    }

    @JavascriptInterface
    public void logButtonClick(String name, int x, int y) {
        JsBridgeCallback callback = this.host;
        // Coordinates are boxed into the map. For example, a tap on "play" at (120, 340) logs
        // button_click with button_name=play, x=120 and y=340.
        HashMap<String, Object> props = new HashMap();
        props.put("button_name", name);
        props.put("x", Integer.valueOf(x));
        props.put("y", Integer.valueOf(y));
        NekoPlayableAdActivity.logWebViewEvent(callback.activity, "button_click", props, false);
    }

    @JavascriptInterface
    public void logGameLoad() {
        NekoPlayableAdActivity.logWebViewEvent(this.host.activity, "game_load", null, false);
    }

    @JavascriptInterface
    public void logEndCardShowUp() {
        NekoPlayableAdActivity.logWebViewEvent(this.host.activity, "end_card_show_up", null, false);
    }

    @JavascriptInterface
    public void initializeLogging(String partnerEndpoint, String playableName) {
        JsBridgeCallback callback = this.host;
        // Both arguments must be non-null. If either is null, the call is ignored and
        // analyticsEnabled keeps its previous value.
        if (partnerEndpoint != null) {
            if (playableName != null) {
                NekoPlayableAdActivity activity = callback.activity;
                activity.partnerEndpointUrl = partnerEndpoint;
                activity.playableTitle = playableName;
                activity.analyticsEnabled = true;
            }
        }
    }

    @JavascriptInterface
    public void logLevelComplete(String levelName) {
        JsBridgeCallback callback = this.host;
        HashMap<String, Object> props = new HashMap();
        props.put("level_name", levelName);
        NekoPlayableAdActivity.logWebViewEvent(callback.activity, "level_complete", props, false);
    }
}
