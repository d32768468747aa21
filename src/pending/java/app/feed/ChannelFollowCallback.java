/*
 * Toggle callback that runs once a follow toggle resolves. It asks the button's icon provider to
 * follow or unfollow the channel, then records the result on the button and updates what the
 * button shows. With useToggle set, the secondary button is shown or hidden and the main button
 * restyled. Otherwise the notification toggle is shown, or reset and hidden.
 */
package app.feed;

import android.view.View;

import com.facebook.video.followvideos.VideoHomeFollowVideosButton;
import com.facebook.video.followvideos.VideoHomeToggleButton;

public final class ChannelFollowCallback implements ToggleCallback {
   public final VideoHomeFollowVideosButton button;
   public final String channelId;
   public final String followLabel;
   public final String toggleLabel;
   public final String unfollowLabel;
   public final boolean useToggle;

   public ChannelFollowCallback(VideoHomeFollowVideosButton button, String channelId, String followLabel, String toggleLabel, String unfollowLabel, boolean useToggle) {
      this.button = button;
      this.channelId = channelId;
      this.followLabel = followLabel;
      this.toggleLabel = toggleLabel;
      this.unfollowLabel = unfollowLabel;
      this.useToggle = useToggle;
   }

   /**
    * Both service calls pass the toggle label and the fixed surface tag VIDEO_CHANNEL_HEADER; only
    * the follow or unfollow label differs.
    */
   @Override
   public final void onResult(boolean following) {
      if (following) {
         this.button.iconProvider.followChannel(this.channelId, this.followLabel, this.toggleLabel, "VIDEO_CHANNEL_HEADER");
      } else {
         this.button.iconProvider.unfollowChannel(this.channelId, this.unfollowLabel, this.toggleLabel, "VIDEO_CHANNEL_HEADER");
      }

      VideoHomeFollowVideosButton followButton = this.button;
      boolean toggle = this.useToggle;
      followButton.isFollowing = following;
      if (toggle) {
         View secondaryButton = followButton.secondaryButton;
         if (secondaryButton != null) {
            if (following) {
               // 0 and 8 are View.VISIBLE and View.GONE; an unfollow also clears isNotifEnabled in
               // this branch and in the other one.
               secondaryButton.setVisibility(0);
            } else {
               followButton.isNotifEnabled = false;
               secondaryButton.setVisibility(8);
            }
         }

         if (!following) {
            VideoHomeFollowVideosButton.applyMediaStyle(followButton);
         } else {
            followButton.followButton.applySolidGrayStyle();
         }

      } else {
         VideoHomeToggleButton notifButton = followButton.notifButton;
         if (notifButton != null) {
            if (following) {
               notifButton.setVisibility(0);
            } else {
               followButton.isNotifEnabled = false;
               // The toggle is unchecked and redrawn before it is hidden, so it shows as unchecked
               // if a later follow makes it visible again.
               notifButton.isChecked = false;
               VideoHomeToggleButton.updateView(notifButton);
               followButton.notifButton.setVisibility(8);
            }

         }
      }
   }
}
