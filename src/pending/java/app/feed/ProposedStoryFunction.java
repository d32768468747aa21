/*
 * Last step of the next-video chain, run on the UI executor. It checks the fetched story, records
 * a marker point and passes the story to nextVideoCallback. It returns null because the story is
 * delivered through the callback, not through the future.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;
import com.google.common.base.Verify;

public final class ProposedStoryFunction implements Function {

  public final NextVideoFetcher nextVideoFetcher;

  public ProposedStoryFunction(final NextVideoFetcher nextVideoFetcher) {
    this.nextVideoFetcher = nextVideoFetcher;
  }

  @Override
  public Object apply(final Object object) {
    final GraphQLStory graphQLStory = (GraphQLStory)object;

    Verify.verifyNotNull(graphQLStory, "buildPlayNextVideoInline: missing proposed GraphQLStory(!) for channel [%s]",
        nextVideoFetcher.channelId);

    String eventName = "proposed_rvp_params_received";
    nextVideoFetcher.markerLogger.markerPoint(33554433, eventName);
    nextVideoFetcher.nextVideoCallback.onSuccess(graphQLStory);
    return null;
  }
}
