/*
 * Click listener that forwards each click to the Watch context header plugin's A00. It passes the
 * WATCH_IFR_ICON entry-point type and the context captured at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.video.watch.plugins.kotlin.WatchContextHeaderKotlinPlugin;

public final class WatchIfrIconClickListener implements View.OnClickListener {
   public final WatchContextHeaderKotlinPlugin plugin;
   public final EntryPointContext componentContext;

   @Override
   public final void onClick(View view) {
      this.plugin.A00(GraphQLVideoHomeEntryPointType.WATCH_IFR_ICON, this.componentContext);
   }

   public WatchIfrIconClickListener(WatchContextHeaderKotlinPlugin plugin, EntryPointContext componentContext) {
      this.plugin = plugin;
      this.componentContext = componentContext;
   }
}
