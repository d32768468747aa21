/*
 * Starts a non-live ad break when a CaptionVisibilityEvent reports visible, by choosing the
 * closest interruptive break still ahead of the playhead. The outer check accepts NONLIVE or any
 * VOD-enabled type, but the inner check admits only NONLIVE. The inner check also needs ad breaks,
 * a state machine and a player, and no break already started or scheduled.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

import java.util.Iterator;

public final class NonLiveAdBreakStartPlugin extends EventSubscriber {
   public final NonLiveAdBreakControlPlugin plugin;

   public NonLiveAdBreakStartPlugin(NonLiveAdBreakControlPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return CaptionVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      if (((CaptionVisibilityEvent)event).visible) {
         NonLiveAdBreakControlPlugin plugin = this.plugin;
         AdBreakType adBreakType = plugin.adBreakType;
         if (adBreakType == AdBreakType.NONLIVE || ((AdBreakHelper)ServiceLocator2.getService(13, 16854, plugin.injector)).isVodEnabled(adBreakType)) {
            plugin = this.plugin;
            if (plugin.adBreaks != null) {
               AdBreakStateMachine stateMachine = plugin.stateMachine;
               if (stateMachine != null && ((BasePlugin)plugin).richVideoPlayer != null && plugin.adBreakType == AdBreakType.NONLIVE && !stateMachine.adBreakStateTracker.isAdBreakStartedOrScheduled()) {
                  // Pick the nearest interruptive ad break that is still ahead of the playhead
                  Iterator iterator = plugin.adBreaks.iterator();
                  GraphQLInstreamVideoAdBreak suitableAdBreak = null;
                  // Integer.MAX_VALUE is the starting best distance, so the first break found
                  // ahead is taken until a closer one appears.
                  int closestDistanceMs = Integer.MAX_VALUE;

                  while (iterator.hasNext()) {
                     GraphQLInstreamVideoAdBreak adBreak = (GraphQLInstreamVideoAdBreak)iterator.next();
                     if (AdBreakHelper.isInterruptivePlacement(adBreak.ADQ())) {
                        // With the playhead at 12000 ms, a break at ADN() 30000 is 18000 ms ahead.
                        // One at 10000 gives -2000 and is skipped as already passed, and a break
                        // exactly at the playhead gives 0 and qualifies.
                        int distance = adBreak.ADN() - ((BasePlugin)plugin).richVideoPlayer.getCurrentPositionMs();
                        // Strict less-than keeps the earlier break in list order when two are
                        // equally close.
                        if (distance < closestDistanceMs && distance >= 0) {
                           suitableAdBreak = adBreak;
                           closestDistanceMs = distance;
                        }
                     }
                  }

                  // If no interruptive break lies ahead, nothing starts.
                  if (suitableAdBreak != null) {
                     NonLiveAdBreakControlPlugin.startAdBreak(plugin, suitableAdBreak, true);
                  }
               }
            }
         }
      }

   }
}
