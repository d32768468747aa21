/*
 * Handles a click on a story's action button. It builds a log context for the story from injected
 * services. When that context exists and the ads logger holds a session token, it tags the context
 * and dispatches an action carrying that token. The view animation on the button runs afterwards
 * in every case, including when the dispatch is skipped.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ActionClickHandler {
    public ScopedProvider2 injectionContext;

    public ActionClickHandler(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(6, injector);
    }

    public final void handleClick(StoryHolder props, FeedSourceData feedSourceData, View buttonView) {
        LogContext3 logContext = ((APAProviderShape0S0000000) ServiceLocator2.lookup(4, 42161, this.injectionContext)).A01((CacheProvider) ServiceLocator2.lookup(3, 17543, this.injectionContext)).forStory(props);
        if (!(logContext == null || ((AdsLogger2) ServiceLocator2.lookup(5, 8628, this.injectionContext)).sessionToken == null)) {
            ExperienceTags.addTag(logContext, 36);
            ((ActionDispatcher4) ServiceLocator2.lookup(2, 16656, this.injectionContext)).dispatch(logContext, new ActionParams(((AdsLogger2) ServiceLocator2.lookup(5, 8628, this.injectionContext)).sessionToken, null, null, AttachmentChecker2.hasAttachment(props), null));
        }
        ((ViewAnimator2) ServiceLocator2.lookup(0, 25780, this.injectionContext)).animate(props, feedSourceData.getSource(), buttonView, 4);
    }
}
