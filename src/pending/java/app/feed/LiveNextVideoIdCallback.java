/*
 * Handles each result of the live next-video-id subscription that NextVideoFetcher starts. It
 * reads the next video node from the GraphQL data, and once an id is present it closes the
 * subscription and completes the shared future with that id. On failure it closes the
 * subscription, logs the error with the channel, current video and subscription ids, and fails the
 * future, which makes every later step of the fetch chain fail too.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Optional;
import com.google.common.base.Verify;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Set;

public final class LiveNextVideoIdCallback implements ResultCallback {
  public final QueryParams queryHolder;
  public final Optional currentVideoId;
  public final String subscriptionId;
  public final SettableFuture resultFuture;

  public LiveNextVideoIdCallback(
      final QueryParams queryHolder,
      final Optional currentVideoId,
      final String subscriptionId,
      final SettableFuture resultFuture) {
    super();
    this.queryHolder = queryHolder;
    this.currentVideoId = currentVideoId;
    this.subscriptionId = subscriptionId;
    this.resultFuture = resultFuture;
  }

  @Override
  public void onSuccess(final Object object) {
    final GraphQLResult graphQLResult = (GraphQLResult)object;
    // Each Verify throws a VerifyException on null, so a missing result, data object or id ends
    // the call without touching the subscription or the future. The current-id Optional fills the
    // message.
    Verify.verifyNotNull(graphQLResult, "Missing `graphQlResult` for %s", this.currentVideoId);

    GSTModelShape1S0000000 result = (GSTModelShape1S0000000)graphQLResult.data;
    String extra;
    Verify.verifyNotNull(result, "Missing `nextVideoResult` for %s", this.currentVideoId);
    Optional optional;

    GSTModelShape1S0000000 nextVideoNode = (GSTModelShape1S0000000)((GSTModelShape1S0000000)result.A01(
        3386882, GSTModelShape1S0000000.class, 153229346)).A01(-1099204346, GSTModelShape1S0000000.class, 600697758);
    // A missing next node gives an absent Optional, and the loop below then runs zero times.
    if (nextVideoNode == null) {
      optional = Optional.absent();
    } else {
      extra = nextVideoNode.AHs(199);
      Verify.verifyNotNull(extra, "Missing `id` for %s", currentVideoId);
      optional = Optional.of((Object)extra);
    }

    // The subscription stays open and the future pending until a next video id arrives.
    for (String id : (Set<String>)optional.asSet()) {
      this.queryHolder.subscriptionManager.unsubscribe(this.subscriptionId);
      this.resultFuture.set(Optional.of((Object)id));
    }
  }

  @Override
  public void onFailure(final Throwable t) {
    this.queryHolder.subscriptionManager.unsubscribe(this.subscriptionId);
    Logger2.logError("LiveQueryNextVideoIdGenerator", t, "Live query for channel [%s] (current video [%s]; subscription [%s]) failed",
        this.queryHolder.channelId, this.currentVideoId, this.subscriptionId);
    this.resultFuture.setException(t);
  }
}
