/*
 * Keeps a notification setting fragment together with a bottom sheet, both fixed at construction;
 * it has no behaviour of its own.
 */
package app.feed;

import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;

public final class NotificationSettingsHolder {
   public final VideoHomeNotificationSettingFragment fragment;
   public final BottomSheetBase settings;

   public NotificationSettingsHolder(VideoHomeNotificationSettingFragment fragment, BottomSheetBase settings) {
      this.fragment = fragment;
      this.settings = settings;
   }
}
