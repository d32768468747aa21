/*
 * Three playback states: UNKNOWN, PLAYING and PAUSED.
 */
package app.feed;

public enum PlaybackState3 {
   UNKNOWN,
   PLAYING,
   PAUSED;
}
