/*
 * Callback that receives the new follow state each time the follow toggle flips.
 */
package app.feed;

public interface FollowToggleListener {
  void onFollowToggled(boolean enabled);
}
