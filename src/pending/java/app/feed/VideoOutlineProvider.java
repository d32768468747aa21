/*
 * Gives the ad-break view a rounded outline sized to the player's adjusted video size. It falls
 * back to the view's own size when there is no player or no adjusted size. As a side effect, it
 * centres the view horizontally on the screen each time the outline is computed.
 */
package app.feed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.video.player.RichVideoPlayer;

public final class VideoOutlineProvider extends ViewOutlineProvider {
   public final NonLiveAdBreakControlPlugin plugin;
   public final View view;

   public VideoOutlineProvider(NonLiveAdBreakControlPlugin plugin, View view) {
      this.plugin = plugin;
      this.view = view;
   }

   @Override
   public final void getOutline(View outlineView, Outline outline) {
      RichVideoPlayer player = (RichVideoPlayer)((BasePlugin)this.plugin).richVideoPlayer;
      int width = this.view.getWidth();
      int height = this.view.getHeight();
      if (player != null) {
         RectF adjustedVideoSize = player.getAdjustedVideoSize();
         if (adjustedVideoSize != null) {
            // The adjusted size is truncated to whole pixels, so 719.6 becomes 719.
            width = (int)adjustedVideoSize.width();
            height = (int)adjustedVideoSize.height();
         }
      }

      // Center the view horizontally on screen
      int screenWidth = this.plugin.getResources().getDisplayMetrics().widthPixels;
      // The X offset is half the unused screen width: a 1080 px screen and a 720 px video give
      // 180, and a video wider than the screen gives a negative offset.
      this.view.setX((float)(screenWidth - width) / 2.0F);
      outline.setRoundRect(0, 0, width, height, DensityUtil.dpToPx(8.0F));
   }
}
