/*
 * Receives viewer context lifecycle events: loaded, changed, cleared, or a failed load.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

public interface ViewerContextListener2 {
    void onViewerContextChanged(ViewerContext viewerContext);

    void onViewerContextFailed();

    void onViewerContextCleared();

    void onViewerContextLoaded(ViewerContext viewerContext);
}
