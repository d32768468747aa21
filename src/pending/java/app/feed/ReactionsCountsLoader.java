/*
 * Loads reaction counts for the fragment's feedback id and reports to an optional listener.
 * fetchCounts refuses overlapping loads through the loading flag, shows a loading indicator and
 * logs a start action. It then submits a GraphQL query, with a cache policy chosen by
 * forceRefresh, to the task runner with a FetchCallback4. showCountsError formats a failure and
 * shows it with a retry listener. fragmentHolder is dereferenced without a null check, so it must
 * be set before fetchCounts runs.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.feedback.reactorslist.TabbedReactorsListFragment;
import com.facebook.graphql.query.GQSQStringShapeImpl;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReactionsCountsLoader {
    public boolean loading;
    public CountsLoadListener listener = null;
    public FragmentHolder fragmentHolder = null;
    public final TaskRunner3 taskExecutor;
    public final RequestFactory queryRunner;

    /**
     * Does nothing without a listener. The failure action is logged even when the fragment has no
     * loading view to show the message.
     */
    public static void showCountsError(ReactionsCountsLoader loader, Throwable th) {
        CountsLoadListener loadListener = loader.listener;
        if (loadListener != null) {
            ServiceException convert = ServiceException.fromThrowable(th);
            String message = ((ErrorFormatter) ServiceLocator2.getService(0, 24757, loadListener.fragment.provider)).format(convert, true, true);
            loadListener.fragment.loggingHelper.funnelLogger.appendAction(ListConfig.COUNTS_CONFIG, "counts_load_fail");
            TabbedReactorsListFragment fragment = loadListener.fragment;
            LoadingIndicatorView loadingView = fragment.loadingIndicatorView;
            if (loadingView != null) {
                loadingView.showError(message, new RetryClickListener(fragment));
            }
        }
    }

    public final void fetchCounts(boolean forceRefresh) {
        // Returns with no effect if a load is running or the feedback id is null. loading is set
        // before any other work, so a second call during this load is refused.
        if (!this.loading && this.fragmentHolder.fragment.feedbackId != null) {
            this.loading = true;
            if (this.listener != null) {
                CountsLoadListener loadListener = this.listener;
                if (loadListener.fragment.loadingIndicatorView != null) {
                    loadListener.fragment.loadingIndicatorView.showLoading();
                }
                loadListener.fragment.loggingHelper.funnelLogger.appendAction(ListConfig.COUNTS_CONFIG, "counts_load_start");
            }
            // Example: forceRefresh true gives CHECK_SERVER_FOR_NEW_DATA and then cache policy
            // FETCH_AND_FILL, while false gives STALE_DATA_OKAY and then FULLY_CACHED.
            FetchPolicy2 fetchPolicy = forceRefresh ? FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA : FetchPolicy2.STALE_DATA_OKAY;
            RequestFactory requestFactory = this.queryRunner;
            TabbedReactorsListFragment fragment = this.fragmentHolder.fragment;
            String feedbackId = fragment.feedbackId;
            CallerContext callerContext = fragment.getCallerContext();
            GQSQStringShapeImpl query = new GQSQStringShapeImpl(22);
            query.addStringVariable(feedbackId, 49);
            GraphQLRequest2 create = GraphQLRequest2.of(query);
            create.callerContext = callerContext;
            create.setPriority(RequestPriority.INTERACTIVE);
            create.setCachePolicy(fetchPolicy == FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA ? FetchPolicy2.FETCH_AND_FILL : FetchPolicy2.FULLY_CACHED);
            ListenableFuture track = GraphQLService2.track(((GraphQLExecutor2) ServiceLocator2.getService(6, 8771, requestFactory.injector)).execute(create));
            // The task key is the prefix followed directly by the feedback id, so id "123" yields
            // "task_fetch_reactions_counts123".
            this.taskExecutor.submit(new StringBuilder("task_fetch_reactions_counts").append(this.fragmentHolder.fragment.feedbackId).toString(), track, new FetchCallback4(this, forceRefresh));
        }
    }

    public ReactionsCountsLoader(InjectorContext fbServiceQueue) {
        this.taskExecutor = TaskRunner3.getInstance(fbServiceQueue);
        this.queryRunner = RequestFactory.getInstance(fbServiceQueue);
    }
}
