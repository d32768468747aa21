/*
 * On each zoom-level event, stores the new zoom level on the plugin and then hides the loading
 * spinner, unless the player still appears to be loading.
 */
package app.feed;

import com.facebook.video.plugins.LoadingSpinnerPlugin;

public final class LoadingSpinnerUpdateSubscriber extends EventSubscriber2 {
   public final LoadingSpinnerPlugin plugin;


    public LoadingSpinnerUpdateSubscriber(LoadingSpinnerPlugin plugin) {
        super();
        this.plugin = plugin;
    }

   @Override
   public final Class getEventClass() {
      return ZoomLevelEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      ZoomLevelEvent zoomLevelEvent = (ZoomLevelEvent)event;
      LoadingSpinnerPlugin plugin = this.plugin;
      plugin.zoomLevel = zoomLevelEvent.value;
      // When the player is buffering or attempting to play, the hide is skipped if a message with
      // what 0 is already queued on the spinner handler.
      if(BasePlugin.isBuffering(plugin.videoPlayer) || ((BasePlugin)plugin).richVideoPlayer.getPlayerState() == PlaybackState2.ATTEMPT_TO_PLAY) {
         if(plugin.spinnerHandler.hasMessages(0)) {
            return;
         }

         BasePlugin basePlugin = plugin;
         ComponentLayout3 stateStore = basePlugin.playerStateStore;
         PlayerOrigin origin = basePlugin.playerOrigin;
         String videoId = basePlugin.videoId;
         // The hide is also skipped if any of the store, the video id or the origin is missing, or
         // if the shared store still reports ATTEMPT_TO_PLAY. The spinner is hidden only when the
         // store says otherwise.
         if(stateStore == null || videoId == null || origin == null || stateStore.getPlayerState(videoId, origin) == PlaybackState2.ATTEMPT_TO_PLAY) {
            return;
         }
      }

      boolean visible = false;

      LoadingSpinnerPlugin.setLoadingSpinnerVisible(plugin, visible);
   }
}
