/*
 * Defines five constants naming ways playback or a broadcast can be interrupted.
 */
package app.feed;

public enum PlaybackInterruption {
    WEAK,
    PAUSED,
    PLAYBACK_STALLED,
    BROADCAST_PAUSED,
    BROADCAST_INTERRUPTED
}
