/*
 * Runs thread searches as GraphQL fetches and keeps one current fetch future per key.
 * searchThreads builds the query and request from the search params and cancels any running fetch
 * stored under the params' key. It then stores the new future in that key's holder and attaches a
 * result callback that runs on the class's executor. cancelPendingFuture can also be called on its
 * own and follows the same rule.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.MessagesSearchParams;

import java.util.concurrent.Executor;

public final class ThreadSearchFetcher {
  public ScopedProvider2 serviceRegistry;
  public final LongSparseArray pendingFutures = new LongSparseArray();
  public final Executor executor = ExecutorProvider2.get();

  public final void cancelPendingFuture(long j) {
    ServiceProviderHolder2 serviceProviderHolder = (ServiceProviderHolder2) this.pendingFutures.get(j);
    if (serviceProviderHolder != null) {
      ListenableFuture fetchFuture = serviceProviderHolder.provider;
      if (fetchFuture != null && !fetchFuture.isDone()) {
        serviceProviderHolder.provider.cancel(true);
        serviceProviderHolder.provider = null;
      }
    }
  }

  /**
   * A03 serves as both the cancel key and the callback key, so two searches with the same A03
   * replace each other.
   */
  public final void searchThreads(MessagesSearchParams messagesSearchParams, PickerSelectionHelper pickerSelectionHelper) {
    GQSQStringShape0S0000000 gQSQStringShape0S00000002 = new GQSQStringShape0S0000000(401);
    gQSQStringShape0S00000002.A04("threads_limit", messagesSearchParams.A01);
    gQSQStringShape0S00000002.A0C(messagesSearchParams.A02, 114);
    gQSQStringShape0S00000002.A04("group_participant_count", messagesSearchParams.A00);
    GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape1S0000000(180);
    gQLCallInputCInputShape0S0000000.A0G(messagesSearchParams.A04, 101);
    gQLCallInputCInputShape0S0000000.A0G("CONTENT", 115);
    gQSQStringShape0S00000002.A0E(gQLCallInputCInputShape0S0000000, 12);
    GraphQLRequest2 of = GraphQLRequest2.of(gQSQStringShape0S00000002);
    // The fetch-and-fill policy and the cache lifetime are set on the request before it is
    // fetched.
    of.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
    of.setCacheTtl(21600L);
    // Cancelling first lets a newer search for the same key supersede the old one. The old
    // future's callback still runs, seeing a cancellation failure.
    cancelPendingFuture(messagesSearchParams.A03);
    long threadKey = messagesSearchParams.A03;
    LongSparseArray pendingFutures = this.pendingFutures;
    // The holder is created once per key and reused afterwards. Nothing in this class removes
    // entries, so the map holds one entry per distinct key seen.
    ServiceProviderHolder2 serviceProviderHolder = (ServiceProviderHolder2) pendingFutures.get(threadKey);
    if (serviceProviderHolder == null) {
      serviceProviderHolder = new ServiceProviderHolder2();
      pendingFutures.put(threadKey, serviceProviderHolder);
    }
    // The future is stored before the callback is attached, so a cancel by key can reach it as
    // soon as the fetch has started.
    ListenableFuture fetchFuture = serviceProviderHolder.provider = ((GraphQLService2) ServiceLocator2.getService(0, 8766, this.serviceRegistry)).fetch(of);
    long callbackKey = messagesSearchParams.A03;
    // The callback receives the key so results can be tied to the search that produced them.
    FutureCallbacks.addCallback(fetchFuture, new PickerResultCallback(this, pickerSelectionHelper, callbackKey), this.executor);
  }

  public ThreadSearchFetcher(InjectorContext injectorContext) {
    this.serviceRegistry = new ScopedProvider2(2, injectorContext);
  }
}
