/*
 * Adapts a viewer context fetch to a ViewerContextListener2 by forwarding results as loaded and
 * failures as failed; it never calls the changed or cleared methods.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextFetchCallback2 implements ResultCallback8 {
    public final ViewerContextListener2 listener;
    public final PageRepository pageRepository;

    public ViewerContextFetchCallback2(PageRepository pageRepository, ViewerContextListener2 viewerContextListener2) {
        this.pageRepository = pageRepository;
        this.listener = viewerContextListener2;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.listener.onViewerContextFailed();
    }

    @Override
    public final void onResult(Object obj) {
        // The listener is notified before the fetch event is logged, and a null result is passed
        // through unchanged.
        this.listener.onViewerContextLoaded((ViewerContext) obj);
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(this.pageRepository.analyticsLogger.createEvent("viewer_context_util_fetched"));
        if (uSLEBaseShape0S0000000.A0B()) {
            uSLEBaseShape0S0000000.A00();
        }
    }
}
