/*
 * Forwards player state-change and ready callbacks to the plugin's visibility refresh; stop, pause
 * and release callbacks do nothing.
 */
package app.feed;

public final class PlayerStateListener2 implements PlayerStatusListenerIface {
   public final TVConnectPlugin plugin;

   public PlayerStateListener2(TVConnectPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onPlayerStateChanged(ConnectionState state) {
      // refreshVisibility computes the value now and posts its application to the button.
      TVConnectPlugin.refreshVisibility(plugin);
   }

   @Override
   public final void onPlayerReady() {
      TVConnectPlugin.refreshVisibility(plugin);
   }

   @Override
   public final void onPlayerStopped() {
   }

   @Override
   public final void onPlayerPaused() {
   }

   @Override
   public final void onPlayerReleased() {
   }
}
