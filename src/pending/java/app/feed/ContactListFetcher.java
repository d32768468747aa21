/*
 * Groups what contact-list fetching needs: a query service, a name resolver built from the same
 * injector context, an executor, and a map of pending fetch futures keyed by long ids. Two fixed
 * lists hold the type names "user" and "group_thread", and "FRIEND".
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

public final class ContactListFetcher {
  public static final ImmutableList USER_AND_GROUP_TYPES = ImmutableList.of("user", "group_thread");
  public static final ImmutableList FRIEND_CONTACT_TYPES = ImmutableList.of("FRIEND");

  public final GraphQLService2 batchQueryService;

  public final PickerNameResolver contactStore;
  public final Executor executor = ExecutorProvider2.get();
  public final LongSparseArray pendingFutures = new LongSparseArray();

  /**
   * An unknown id or an already finished future is left untouched. A running future is cancelled
   * with interruption and its slot is nulled, so the holder can be reused by a later fetch.
   */
  public final void cancelPendingFuture(long j) {
    ProviderHolder2 providerHolder = (ProviderHolder2) this.pendingFutures.get(j);
    if (providerHolder != null) {
      ListenableFuture fetchFuture = providerHolder.provider;
      if (fetchFuture != null && !fetchFuture.isDone()) {
        providerHolder.provider.cancel(true);
        providerHolder.provider = null;
      }
    }
  }

  public ContactListFetcher(InjectorContext injectorContext) {
    this.batchQueryService = GraphQLService2.get(injectorContext);
    this.contactStore = new PickerNameResolver(injectorContext);
  }
}
