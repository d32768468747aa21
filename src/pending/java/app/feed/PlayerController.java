/*
 * A player event listener that can set the player mode from a playback reason and report whether
 * playback is active.
 */
package app.feed;

public interface PlayerController extends PlayerEventListener {
   void setPlayerMode(PlaybackReason reason);

   boolean isPlaybackActive();
}
