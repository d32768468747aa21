/*
 * Runs after a first follow step completes. On success it sends a subscription update for the page
 * and routes that result to the delegate on the executor. On failure it shows an error toast and
 * puts the dialog's follow state back to the value it had before the change.
 */
package app.feed;

import com.facebook.lasso.R;

import java.util.concurrent.ExecutorService;

public final class FollowSubscribeCallback implements ResultCallback8 {
    public final ExecutorService executor;
    public final String pageId;
    public final FriendRequestManager2 repository;
    public final ResultCallback8 delegate;
    /**
     * The state to restore if the first step fails.
     */
    public final FollowState previousStatus;
    public final FollowState followStatus;

    public final Toaster2 toaster;

    public final ComponentContext2 context;

    public FollowSubscribeCallback(
            final ComponentContext2 context,
            final FriendRequestManager2 repository,
            final ResultCallback8 delegate,
            final ExecutorService executor,
            final String pageId,
            final FollowState followStatus,
            final Toaster2 toaster,
            final FollowState previousStatus) {
        this.context = context;
        this.repository = repository;
        this.delegate = delegate;
        this.executor = executor;
        this.pageId = pageId;
        this.followStatus = followStatus;
        this.toaster = toaster;
        this.previousStatus = previousStatus;
    }

    @Override
    public void onSuccess(final Object result) {
        // The first result is ignored and only followStatus picks the level: any value other than
        // SEE_FIRST, null included, is sent as REGULAR_FOLLOW, with FEED_X_MENU as the surface.
        FutureCallbacks.addCallback(
                repository.updateSubscription(
                        pageId,
                        FollowState.SEE_FIRST.equals(followStatus)
                                ? "SEE_FIRST"
                                : "REGULAR_FOLLOW",
                        "FEED_X_MENU"
                ),
                delegate,
                executor);
    }

    @Override
    public void onFailure(final Throwable t) {
        toaster.show(new ErrorMessage(R.string.timeline_subscribe_failed));
        // Roll the dialog back to the state it had before the change
        FeedRankingToolDialogComponent.dispatchFollowStateUpdate(context, previousStatus);
    }
}
