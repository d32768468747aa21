/*
 * Maps a video-ad event type to its log event name: 1 is render, 2 is click, 3 is post-click, and
 * any other value is pre-render.
 */
package app.feed;

public final class VideoAdsEventNames {
   public static String eventName(Integer eventType) {
      switch(eventType.intValue()) {
      case 1:
         return "video_ads_render_event";
      case 2:
         return "video_ads_click_event";
      case 3:
         return "video_ads_post_click_event";
      default:
         return "video_ads_pre_render_event";
      }
   }
}
