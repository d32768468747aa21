/*
 * Toggle callback for a follow button's notification switch. It records the new state on the
 * button, then subscribes or unsubscribes the button's channel through the icon provider, and
 * finally passes that state to the subscription helper.
 */
package app.feed;

import com.facebook.video.followvideos.VideoHomeFollowVideosButton;

public final class FollowButtonCallback implements ToggleCallback {
   public final VideoHomeFollowVideosButton button;
   public final String followedChannelId;
   public final String unfollowedChannelId;

   public FollowButtonCallback(VideoHomeFollowVideosButton button, String followedChannelId, String unfollowedChannelId) {
      this.button = button;
      this.followedChannelId = followedChannelId;
      this.unfollowedChannelId = unfollowedChannelId;
   }

   @Override
   public final void onResult(boolean enabled) {
      VideoHomeFollowVideosButton followButton = this.button;
      String followedId = this.followedChannelId;
      String unfollowedId = this.unfollowedChannelId;
      // Set first because the subscription helper call below reads the flag back from the button,
      // not from the argument.
      followButton.isNotifEnabled = enabled;
      if (enabled) {
         followButton.iconProvider.subscribe(followButton.channelId, followedId);
      } else {
         followButton.iconProvider.unsubscribe(followButton.channelId, unfollowedId);
      }

      followButton.subscriptionHelper.update(followButton.channelId, followedId, followButton.isNotifEnabled);
   }
}
