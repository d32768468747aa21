/*
 * Runnable that the JavaScript bridge posts so that the game load on the bridge's web view client
 * runs on the UI thread.
 */
package app.feed;

public final class GameLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.neko.playables.NekoPlayableAdActivity$PlayableAdJavascriptInterface$1";
    public final PlayableJsBridge bridge;

    public GameLoadRunnable(PlayableJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        this.bridge.config.loadGame();
    }
}
