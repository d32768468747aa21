/*
 * Delivers delayed loading-spinner updates on the main thread. Each message re-reads the plugin's
 * current state to decide whether the spinner shows, so the result reflects the state when the
 * message is handled, not when it was sent.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.video.plugins.LoadingSpinnerPlugin;

import java.lang.ref.WeakReference;

public final class LoadingSpinnerHandler extends Handler {
   public WeakReference pluginRef;

   public LoadingSpinnerHandler(LoadingSpinnerPlugin plugin) {
      super(Looper.getMainLooper());
      // The plugin is held weakly so a queued message does not keep it alive; once the plugin is
      // collected, messages are ignored.
      WeakReference<Object> weakRef = new WeakReference<>(plugin);
      this.pluginRef = weakRef;
   }

   @Override
   public final void handleMessage(Message msg) {
      LoadingSpinnerPlugin plugin = (LoadingSpinnerPlugin)this.pluginRef.get();
      if(plugin != null) {
         boolean show;
         // A forced-spinner player param shows the spinner whatever the buffering or player state
         // is.
         if(plugin.playerParams != null && (plugin.playerParams.videoPlayerParams.forceLoadingSpinner)) {
            show = true;
         } else if(BasePlugin.isBuffering(plugin.videoPlayer)) {
            // While the player is buffering, the spinner visibility is left as it is.
            return;
         } else {
            // Otherwise the spinner shows only while the player is in ATTEMPT_TO_PLAY.
            show = plugin.videoPlayer.getPlayerState() == PlaybackState2.ATTEMPT_TO_PLAY;
         }

         LoadingSpinnerPlugin.setLoadingSpinnerVisible(plugin, show);
      }
   }
}
