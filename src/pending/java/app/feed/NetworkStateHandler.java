/*
 * On each PlaybackConfigEvent that is not suppressed, copies its active flag into the static
 * maybeLongLivedVideoPlaying, which all instances share. Suppressed events leave the flag as it
 * was.
 */
package app.feed;

public final class NetworkStateHandler extends EventSubscriber2 {

    public final VideoPlaybackController3 controller;

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlaybackConfigEvent playbackConfigEvent = (PlaybackConfigEvent) event;
        if (!playbackConfigEvent.suppressed) {
            VideoPlaybackController3.maybeLongLivedVideoPlaying = playbackConfigEvent.active;
        }
    }

    public NetworkStateHandler(VideoPlaybackController3 videoPlaybackController3) {
        this.controller = videoPlaybackController3;
    }
}
