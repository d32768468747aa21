/*
 * Soft-reports a rewards failure under the plugin's tag. Only if the error was not already handled
 * does it make a further call on the plugin.
 */
package app.feed;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class InstreamRewardsFailureHandler {
   public final GamingVideoNTPlugin plugin;

   public InstreamRewardsFailureHandler(GamingVideoNTPlugin plugin) {
      this.plugin = plugin;
   }

   public final void onRewardsError(Throwable error, boolean handled) {
      ((ErrorReporter2) ServiceLocator2.get(7, 41602, this.plugin.A04)).softReport("GamingVideoNTPlugin", "InstreamRewardsManager onFailure", error);
      if(!handled) {
         GamingVideoNTPlugin.A00(this.plugin);
      }

   }
}
