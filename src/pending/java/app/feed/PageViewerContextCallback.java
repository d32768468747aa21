/*
 * Handles the result of fetching a page viewer context for PageAdminConsumptionFeedActivity.
 * Success installs the context in the activity's manager and records its user id in the extras
 * under "page_viewer_context". Failure is soft-reported. Both paths then call
 * onViewerContextFetched and setUpFeed, in that order, so the feed is set up whatever the outcome.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity;

public final class PageViewerContextCallback extends AbstractFutureCallback {
    public final PageAdminConsumptionFeedActivity activity;

    public PageViewerContextCallback(PageAdminConsumptionFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a ViewerContext or null; any other type makes this cast throw
        // ClassCastException before any setup runs.
        ViewerContext pageViewerContext = (ViewerContext) obj;
        // A null result installs no context, but the setup calls still run, as after a failure.
        if (pageViewerContext != null) {
            activity.viewerContextManager.setViewerContext(pageViewerContext);
            activity.extras.put("page_viewer_context", pageViewerContext.mUserId);
        }
        PageAdminConsumptionFeedActivity.onViewerContextFetched(activity);
        PageAdminConsumptionFeedActivity.setUpFeed(activity);
    }

    @Override
    public void onFailure(Throwable th) {
        ((ErrorReporter2) ServiceLocator2.get(0, 41602, activity.injectionContext)).softReport("PageAdminConsumptionFeedActivity", "fetch page vc failed", th);
        PageAdminConsumptionFeedActivity.onViewerContextFetched(activity);
        PageAdminConsumptionFeedActivity.setUpFeed(activity);
    }
}
