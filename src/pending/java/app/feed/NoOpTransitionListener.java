/*
 * FullscreenListener whose onTransition ignores every event.
 */
package app.feed;

public class NoOpTransitionListener implements FullscreenListener {
    @Override // app.feed.FullscreenListener
    public void onTransition(PlaybackEvent playbackEvent) {
    }
}
