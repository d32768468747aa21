/*
 * Immutable pair of an enabled flag and a VideoPlayerApi broadcast state, both fixed by the
 * constructor.
 */
package app.feed;

public final class BroadcastInfo {
    public final boolean isEnabled;
    public final VideoPlayerApi broadcastState;

    public BroadcastInfo(boolean _isEnabled, VideoPlayerApi _broadcastState) {
        this.isEnabled = _isEnabled;
        this.broadcastState = _broadcastState;
    }
}
