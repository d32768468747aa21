/*
 * Runs when a friend request toggle finishes. On failure, it passes the error to ErrorLogger
 * together with a retry listener for the same attachment. It then posts the feed unit this
 * callback was given at click time.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Handles the outcome of a friend request toggle; success needs no work because the feed was
 * already updated.
 */
public final class ActionFetchCallback extends AbstractFutureCallback {
    public final ActionPresenter presenter;
    public final StoryHolder attachmentItem;
    public final StoryHolder feedItem;

    public ActionFetchCallback(ActionPresenter presenter, StoryHolder attachmentItem, StoryHolder feedItem) {
        this.presenter = presenter;
        this.attachmentItem = attachmentItem;
        this.feedItem = feedItem;
    }

    @Override
    public final void handleSuccess(Object obj) {
    }

    @Override
    public final void handleFailure(Throwable th) {
        ActionPresenter presenter = this.presenter;
        StoryHolder storyHolder = this.attachmentItem;
        ErrorLogger errorLogger = presenter.errorLogger;
        // The parent is looked up again from the attachment here rather than reusing feedItem.
        ActionDialogClickListener retryListener = new ActionDialogClickListener(this.presenter, (GraphQLStoryAttachment) storyHolder.value, AttachmentConverter.getParent(storyHolder));
        ErrorLogger.handleError(errorLogger, th, retryListener);
        // The posted unit is the parent held by this callback, not the object returned by
        // updateRequestState.
        this.presenter.eventBus.post(new FeedUnitEvent((FeedUnit) this.feedItem.value));
    }
}
