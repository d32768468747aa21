/*
 * Receives the next story fetched for a live linear video channel and posts it on the plugin's
 * event bus as a ProposedStoryEvent. Failures are only logged under the plugin's log tag, with the
 * channel id.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Verify;

public final class BroadcastTransitionCallback implements ResultCallback {

  public final LiveLinearVideoChannelPlugin plugin;
  public final String liveLinearVideoChannelId;

  public BroadcastTransitionCallback(
      final LiveLinearVideoChannelPlugin plugin,
      final String channelId) {
    this.plugin = plugin;
    this.liveLinearVideoChannelId = channelId;
  }

  @Override
  public void onSuccess(final Object result) {
    GraphQLStory mNextStory = (GraphQLStory)result;
    // Verify throws a VerifyException if either the story or the plugin's event bus is null, so
    // nothing is posted in either case. The channel id fills the %s in the message.
    Verify.verifyNotNull(mNextStory, "proposedStory is null during broadcast transition in fullscreen for channel [%s]",
        liveLinearVideoChannelId);
    Verify.verifyNotNull(((BasePlugin)plugin).eventBus, "eventBus is null during broadcast transition in fullscreen for channel [%s]",
        liveLinearVideoChannelId);
    ((BasePlugin)plugin).eventBus.post(new ProposedStoryEvent(mNextStory));
  }

  @Override
  public void onFailure(Throwable t) {
    Logger2.logMessage(
        plugin.getLogContextTag(),
        "LiveLinearVideoChannelPlugin - buildPlayNextVideo - onFailure. Failed to fetch next graphQLStory for channel [%s]",
        liveLinearVideoChannelId);
  }
}
