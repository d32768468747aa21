/*
 * Dialog click handler that resends a request for the attachment's node and posts an updated story
 * at once; the which argument is ignored, so any button triggers it.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.util.concurrent.ListenableFuture;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final ActionPresenter presenter;
    public final GraphQLStoryAttachment attachment;
    public final StoryHolder feedItem;

    public ActionDialogClickListener(ActionPresenter presenter, GraphQLStoryAttachment attachment, StoryHolder feedItem) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.feedItem = feedItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionPresenter presenter = this.presenter;
        // The node id is parsed as a long; a non-numeric id throws NumberFormatException before
        // anything is posted.
        ListenableFuture future = presenter.friendingClient.resendRequest(Long.parseLong(this.attachment.getNode().getId()), FetchSourceType.NEWSFEED, null);
        presenter = this.presenter;
        // Posts the story with its request state set opposite to what the attachment now reports,
        // before the resend result is known.
        presenter.eventBus.post(new FeedUnitEvent(presenter.storyUpdater.updateRequestState(this.feedItem, AttachmentChecker.isRequestSent(this.attachment) ^ true)));
        // ActionDeleteCallback handles the outcome; on failure it reports and reposts the item.
        this.presenter.futureExecutor.addCallback(future, new ActionDeleteCallback(this));
    }
}
