/*
 * Carries a visibility decision computed elsewhere, so it can be posted and later applied to the
 * plugin's cast button when the task runs.
 */
package app.feed;

public final class AutoManageVisibilityRunnable implements java.lang.Runnable {
   public final TVConnectPlugin plugin;
   public final boolean autoManageVisibility;

   public AutoManageVisibilityRunnable(TVConnectPlugin plugin, boolean autoManageVisibility) {
      this.plugin = plugin;
      this.autoManageVisibility = autoManageVisibility;
   }

   @Override
   public final void run() {
      this.plugin.castIconButton.setAutoManageVisibility(this.autoManageVisibility);
   }
}
