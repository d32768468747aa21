/*
 * Relays viewer-context events for one story to VoiceSwitcherController. Both a changed and a
 * loaded context call applyViewerContext with the stored story and the completion callback.
 * Cleared and failed events are ignored, so this class does not pass onComplete on in those cases.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextListener implements ViewerContextListener2 {

    public final Runnable onComplete;
    public final VoiceSwitcherController owner;
    public final StoryHolder storyProps;

    public ViewerContextListener(VoiceSwitcherController voiceSwitcherController, StoryHolder feedProps, Runnable runnable) {
        this.owner = voiceSwitcherController;
        this.storyProps = feedProps;
        this.onComplete = runnable;
    }

    @Override
    public final void onViewerContextChanged(ViewerContext viewerContext) {
        VoiceSwitcherController.applyViewerContext(this.owner, this.storyProps, viewerContext, this.onComplete);
    }

    @Override
    public final void onViewerContextCleared() {
    }

    @Override
    public final void onViewerContextFailed() {
    }

    @Override
    public final void onViewerContextLoaded(ViewerContext viewerContext) {
        VoiceSwitcherController.applyViewerContext(this.owner, this.storyProps, viewerContext, this.onComplete);
    }
}
