/*
 * Runs the feed API method on a background thread and shows the outcome on the anonymous-login
 * screen on the UI thread. doInBackground turns any exception from the runner into a FeedResult
 * carrying that error, so failures reach onPostExecute as results. onPostExecute holds the
 * presenter only weakly and returns silently if the presenter or its fragment is gone. Otherwise
 * it hides the spinner. It then either replaces any visible snackbar with an indefinite retry
 * snackbar, or maps each FeedItemDto to a LoginItem and hands the list to the fragment.
 */
package app.feed;

import android.os.AsyncTask;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.lasso.R;
import com.facebook.lasso.data.feed.models.FeedDto;
import com.facebook.lasso.data.feed.models.FeedItemDto;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * This class wraps the actual fetch of the feed. The fetch runs in the background and the result
 * is stored in a {@link FeedResult}. Error handling is done in onPostExecute, which shows either
 * the feed items or an error snackbar.
 */
public final class FeedFetcherTask extends AsyncTask implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.lasso.data.feed.FeedFetcher$FeedFetcherTask"
;
    public static final CallerContext callerContext = CallerContext.A04(FeedFetcherTask.class);

    /**
     * A weak reference, so a pending task does not keep the presenter and its fragment alive after
     * the screen goes away.
     */
    public WeakReference presenterRef;

    public final FeedApiMethod api;
    public final ApiMethodRunner loader;

    public FeedFetcherTask(FeedRefresher presenter, FeedApiMethod api, ApiMethodRunner loader) {
        this.presenterRef = new WeakReference(presenter);
        this.api = api;
        this.loader = loader;
    }

    @Override
    public final Object doInBackground(Object[] unused) {
        try {
            // The cast relies on the runner returning the FeedResult that
            // FeedApiMethod.parseResponse builds.
            return (FeedResult) loader.execute(api, new FeedRequestParams(), callerContext);
        } catch (Exception e) {
            // A null exception message is logged as an empty string.
            Logger2.error(
                    "FeedFetcherTask",
                    e.getMessage() == null ? "" : e.getMessage(),
                    e);
            FeedResult result = new FeedResult();
            result.error = e;
            return result;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        FeedResult feedResult = (FeedResult) object;
        FeedDto feed;

        if (presenterRef == null) {
            return;
        }
        final FeedRefresher presenter = (FeedRefresher) presenterRef.get();
        if (presenter == null) {
            return;
        }

        // A non-null error selects the snackbar path; otherwise the parsed feed is shown.
        Throwable error = feedResult.error;
        if (error != null) {
            Logger2.error("FeedFetcherTask", "error fetching feed", error);
            AnonymousLoginFragment view = presenter.fragment;
            if (view == null) {
                return;
            }
            view.setSpinnerVisible(false);
            AnonymousLoginFragment feedView = presenter.fragment;
            Logger2.error("FeedPresenter", error.getMessage(), error);
            String message = presenter.context.getResources()
                    .getString(R.string.kototoro_error_feed_unknown_network_error);
            // Any snackbar already showing is dismissed first, so repeated failures show only one
            // bar at a time.
            TransientBar previousBar = feedView.snackbar;
            if (previousBar != null) {
                previousBar.dispatchDismiss(3);
            }
            // Without a content panel, the error is only logged and no snackbar appears.
            CoordinatorLayout layout = feedView.contentPanel;
            if (layout != null) {
                // indefinite snackbar with a retry action
                FeedSnackbar snackbar = FeedSnackbar.make(layout, message, -2);
                // The bar is stored on the fragment so that the next failure can dismiss it.
                feedView.snackbar = snackbar;
                // The fragment itself is passed as the action's handler, so the retry behaviour
                // lives in the fragment.
                snackbar.setAction(((TransientBar) snackbar).context.getText(R.string.kototoro_retry_fetch_feed), feedView);
                int color = feedView.getContext().getResources().getColor(R.color.kototoro_theme_pink);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(color);
                snackbar.show();
            }
        } else {
            feed = feedResult.feed;
            AnonymousLoginFragment view = presenter.fragment;
            if (view == null) {
                return;
            }
            view.setSpinnerVisible(false);
            AnonymousLoginFragment feedView = presenter.fragment;
            // A null data list yields an empty item list, which is still passed to the fragment.
            List<FeedItemDto> data = feed.data;
            ArrayList<LoginItem> items = new ArrayList<>();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    FeedItemDto itemDto = data.get(i);
                    // Each DTO field is copied one to one, and items keep the order in which the
                    // server returned them.
                    LoginItem item = new LoginItem();
                    item.id = itemDto.id;
                    item.likeCount = itemDto.likeCount;
                    item.commentCount = itemDto.commentCount;
                    item.creatorHandle = itemDto.creatorHandle;
                    item.creatorIconUrl = itemDto.creatorIconUrl;
                    item.videoDescription = itemDto.videoDescription;
                    item.musicAttributes = itemDto.musicAttributes;
                    item.musicAttributesIconUrl = itemDto.musicAttributesIconUrl;
                    item.videoUrl = itemDto.videoUrl;
                    item.videoThumbnail = itemDto.videoThumbnail;
                    item.videoId = itemDto.videoId;
                    items.add(item);
                }
            }
            feedView.setFeedItems(items);
        }
    }
}
