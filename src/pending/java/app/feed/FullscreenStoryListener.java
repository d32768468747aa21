/*
 * Reloads the fullscreen player when its story changes. It stores the new story in A01 and
 * rebuilds player params from A07 with that story under "GraphQLStoryProps". It applies
 * low-latency settings only when the controller reports them enabled, passes the params to
 * A06.A0H, and then attaches them through the same controller.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.channelfeed.fullscreen.ChannelFeedFullscreenPlayer;

public final class FullscreenStoryListener implements StoryUpdateListener {
   public final ChannelFeedFullscreenPlayer player;

   public FullscreenStoryListener(ChannelFeedFullscreenPlayer player) {
      this.player = player;
   }

   @Override
   public final void onStoryChanged(GraphQLStory story) {
      ChannelFeedFullscreenPlayer fullscreenPlayer = this.player;
      // Nothing happens without a story or while A06 is null, so A01 keeps its previous story.
      if (fullscreenPlayer.A06 != null && story != null) {
         fullscreenPlayer.A01 = StoryHolder.create(story);
         PlayerParamsBuilder paramsBuilder = PlayerParamsBuilder.create(fullscreenPlayer.A07);
         paramsBuilder.putExtra("GraphQLStoryProps", this.player.A01);
         RichVideoPlayerParams builtParams = paramsBuilder.build();
         RichVideoPlayerParams playerParams = builtParams;
         // When low latency is off, the built params are used unchanged. The attach call below
         // runs in both cases.
         if (((LowLatencyController)ServiceLocator2.getService(1, 34084, this.player.A02)).isLowLatencyEnabled()) {
            playerParams = ((LowLatencyController)ServiceLocator2.getService(1, 34084, this.player.A02)).withLowLatency(builtParams);
         }

         this.player.A06.A0H(playerParams);
         ChannelFeedFullscreenPlayer currentPlayer = this.player;
         ((LowLatencyController)ServiceLocator2.getService(1, 34084, currentPlayer.A02)).attach(currentPlayer.A06, playerParams);
      }

   }
}
