/*
 * Loads one thread folder for a sections source. load() starts a fetch for the source's current
 * folderId and routes the result to a SectionsCallback on an executor from the service locator.
 * cancel() stops that fetch while it is still running.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class ThreadListLoader implements Loader {

  public final ThreadListListener listener;
  public final ContextHolder contextHolder;
  public final SectionsSource sectionsSource;

  public RecentThreadsSectionBuilder recentsFetcher;
  public FolderFetcher groupsFetcher;

  public ListenableFuture pendingFuture;
  public ScopedProvider2 serviceLocator;

  public ThreadListLoader(final InjectorContext appContext, final SectionsSource sectionsSource,
      final ContextHolder contextHolder, final ThreadListListener listener) {
    this.serviceLocator = new ScopedProvider2(5, appContext);
    this.sectionsSource = sectionsSource;
    this.contextHolder = contextHolder;
    this.listener = listener;
  }

  @Override
  public final void load() {
    // With no holder, or once the holder has released its context, load starts nothing and
    // pendingFuture keeps its old value.
    if (this.contextHolder != null) {
      final Context context = this.contextHolder.getContext();
      if (context != null) {
        if (this.groupsFetcher == null) {
          this.groupsFetcher = new FolderFetcher(
            (APAProviderShape0S0000000) ServiceLocator2.get(3, 42427, serviceLocator),
            context);
        }
        // Each load replaces pendingFuture, so cancel reaches only the most recent fetch.
        this.pendingFuture = this.groupsFetcher.fetchFolder(this.sectionsSource.getState().folderId);

        if (this.recentsFetcher == null) {
          this.recentsFetcher = new RecentThreadsSectionBuilder(
            (APAProviderShape0S0000000) ServiceLocator2.get(4, 42441, serviceLocator),
            this.contextHolder.getContext());
        }

        FutureCallbacks.addCallback(this.pendingFuture, new SectionsCallback(this),
          (ListeningExecutorService) ServiceLocator2.get(1, 8252, serviceLocator));

      }
    }
  }

  @Override
  public final void cancel() {
    // A fetch that has finished, or was never started, is left alone; cancel(true) may interrupt
    // one that is running.
    if (this.pendingFuture != null && !this.pendingFuture.isDone()) {
      this.pendingFuture.cancel(true);
    }
  }
}
