/*
 * Defines five constants naming live playback and the kinds of commercial break.
 */
package app.feed;

public enum CommercialBreakMode {
    LIVE,
    BROADCAST_COMMERCIAL_BREAK,
    LIVE_WITH_BROADCAST_COMMERCIAL_BREAK,
    VIEWER_COMMERCIAL_BREAK_INLINE,
    VIEWER_COMMERCIAL_BREAK_FULLSCREEN
}
