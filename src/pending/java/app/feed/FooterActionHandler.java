/*
 * Runs the action behind a footer button. LIKE toggles the like through LikeController, COMMENT
 * delegates to the shared CommentButtonHandler, and SHARE starts sharing through FooterViewBinder;
 * other types do nothing. The comment handler and event bus are fetched once in the constructor
 * from the same injector context. The like controller, share logger and launcher are resolved on
 * each call. getInstance shares one instance per injector scope.
 */
package app.feed;

import android.view.View;

public final class FooterActionHandler {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 injector;
    public final FooterAnimator animator;
    public final CommentButtonHandler commentHandler;
    public final EventBus6 shareHandler;

    public FooterActionHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.commentHandler = CommentButtonHandler.getInstance(injectorContext);
        this.shareHandler = EventBus6.getInstance(injectorContext);
        this.animator = new FooterAnimator();
    }

    public final void handleAction(StoryHolder storyholder, View view, FooterButtonType type, boolean hasHandledAttachments, AdStoryState storyState, PlaybackListener4 listener) {
        switch (type) {
            case LIKE:
                ((LikeController) ServiceLocator2.resolve(0, 33671, this.injector)).toggleLike(storyholder, FooterAnimator.forStoryState(storyState));
                view.sendAccessibilityEvent(8);
                return;
            case COMMENT:
                // The log context passed is null, so it reaches logFeedListViewByName as null on
                // the flyout path.
                this.commentHandler.handleCommentClick(view, storyholder, storyState, hasHandledAttachments, null);
                return;
            case SHARE:
                ScopedProvider2 scopedProvider2 = this.injector;
                FooterViewBinder.startShare(view, (ShareAnalyticsLogger) ServiceLocator2.resolve(2, 8628, scopedProvider2), (ShareLauncher) ServiceLocator2.resolve(1, 33511, scopedProvider2), storyholder, storyState, this.shareHandler);
                return;
            // Every other type, such as SEND or SAVE, returns with no effect.
            default:
                return;
        }
    }

    // One instance per injector scope.
    public static final FooterActionHandler getInstance(InjectorContext injectorContext) {
        FooterActionHandler footerActionHandler;
        synchronized (FooterActionHandler.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            // release runs in finally, so the holder is released even if construction throws.
            try {
                if (instanceHolder.needsInstance(injectorContext)) {
                    instanceHolder.A00 = new FooterActionHandler((InjectorContext) instanceHolder.getInjector());
                }
                footerActionHandler = (FooterActionHandler) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return footerActionHandler;
    }
}
