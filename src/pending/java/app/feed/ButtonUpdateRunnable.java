/*
 * Deferred task that refreshes the cast icon of the plugin owned by the given subscriber when it
 * runs.
 */
package app.feed;

public final class ButtonUpdateRunnable implements java.lang.Runnable {
   public final PlayerStateChangedEventSubscriber subscriber;

   public ButtonUpdateRunnable(PlayerStateChangedEventSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void run() {
      TVConnectPlugin.updateCastIcon(this.subscriber.plugin);
   }
}
