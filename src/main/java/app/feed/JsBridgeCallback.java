package app.feed;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/** The playable ad screen that the page's JavaScript bridge reports to. */
public final class JsBridgeCallback {
    public final NekoPlayableAdActivity activity;

    public JsBridgeCallback(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }
}
