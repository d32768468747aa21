/*
 * Handles a comment-button press. It first records a sampled perf marker describing the press.
 * When a button view is present, it can also log and animate the feedback flyout, then logs a
 * comment interaction and posts a StoryCommentEvent. getInstance shares one handler per injector
 * scope, and every service is resolved through that scope at call time.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.quicklog.EventBuilder;

public final class CommentButtonHandler {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 injector;

    public CommentButtonHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }

    public final void handleCommentClick(View invoker, StoryHolder storyholder, AdStoryState storyState, boolean hasHandledAttachments, LogContext3 logContext) {
        FeedbackPerfLogger perfLogger = (FeedbackPerfLogger) ServiceLocator2.resolve(3, 25105, this.injector);
        EventBuilder markEventBuilder = perfLogger.logger.markEventBuilder(32964616, "COMMENT_BUTTON");
        // Annotations are built only for sampled events, so unsampled presses skip the string
        // work. A null storyholder is annotated as a null story.
        if (markEventBuilder.isSampled()) {
            markEventBuilder.annotate("FEED", String.valueOf(storyState.getFeedName())).annotate("LAUNCH_FLYOUT", Boolean.toString(hasHandledAttachments));
            FeedbackPerfLogger.annotateStory(markEventBuilder, storyholder == null ? null : (GraphQLStory) storyholder.value);
            markEventBuilder.annotate("IS_BUTTON_NULL", Boolean.toString(invoker == null));
            // A missing invoker is reported at level 3 and a present one at level 7. A null
            // invoker ends the method after this logging.
            markEventBuilder.setLevel(invoker == null ? 3 : 7).report();
        }
        if (invoker != null) {
            GraphQLStory graphQLStory = storyholder == null ? null : (GraphQLStory) storyholder.value;
            // Flyout path: logs the feed-list view and marks a perf event. It then animates with
            // mode 11 when the story has attachments, and with mode 3 when it has none or the
            // story is null.
            if (hasHandledAttachments) {
                ((FeedListTracker) ServiceLocator2.resolve(2, 25880, this.injector)).logFeedListViewByName(storyholder, "native_newsfeed", logContext);
                ((PerfLogger3) ServiceLocator2.resolveById(17432, this.injector)).markEvent("story_feedback_flyout");
                ((ViewAnimator2) ServiceLocator2.resolve(0, 25780, this.injector)).animate(storyholder, storyState, invoker, (graphQLStory == null || !StoryAttachmentHelper2.hasAttachments(graphQLStory)) ? 3 : 11);
            }
            // Either id may be null; the StoryCommentEvent is still posted carrying the nulls.
            String storyId = graphQLStory != null ? graphQLStory.getId() : null;
            GraphQLStory attachedStory = AttachmentUtils2.getAttachedStory(storyholder);
            String attachedStoryId = attachedStory != null ? attachedStory.getId() : null;
            ((InteractionLogger) ServiceLocator2.resolve(4, 41985, this.injector)).logInteraction("comment");
            ((EventBus6) ServiceLocator2.resolve(1, 24761, this.injector)).post(new StoryCommentEvent(storyId, attachedStoryId));
        }
    }

    // One instance per injector scope.
    public static final CommentButtonHandler getInstance(InjectorContext injectorContext) {
        CommentButtonHandler commentButtonHandler;
        synchronized (CommentButtonHandler.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            // release sits in finally, so the holder is released even if the constructor throws.
            // The class lock serializes concurrent callers, so one scope never gets two instances.
            try {
                if (instanceHolder.needsInstance(injectorContext)) {
                    instanceHolder.A00 = new CommentButtonHandler((InjectorContext) instanceHolder.getInjector());
                }
                commentButtonHandler = (CommentButtonHandler) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return commentButtonHandler;
    }
}
