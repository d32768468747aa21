package app.feed;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/** Tells the playable ad screen whether the native cloud game player came up. */
public final class NativePlayerCallback {
    public final NekoPlayableAdActivity activity;

    public NativePlayerCallback(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    public void onResult(boolean ready) {
        NekoPlayableAdActivity.logEvent(activity, ready ? "native_player_ready" : "native_player_failed");
    }
}
