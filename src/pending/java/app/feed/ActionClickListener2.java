/*
 * Toggles a friend request when the action button is tapped. It sends a request or cancels it,
 * depending on whether one is already sent. It then posts a feed update with the flipped state
 * right away, without waiting for the result, and hands the request's future to
 * ActionFetchCallback.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.util.concurrent.ListenableFuture;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ActionPresenter presenter;
    public final StoryHolder storyAttachment;

    public ActionClickListener2(ActionPresenter presenter, StoryHolder storyAttachment) {
        this.presenter = presenter;
        this.storyAttachment = storyAttachment;
    }

    @Override
    public final void onClick(View view) {
        ActionPresenter presenter = this.presenter;
        StoryHolder storyAttachment = this.storyAttachment;
        // A null parent means the tap does nothing.
        StoryHolder attachment = AttachmentConverter.getParent(storyAttachment);
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) storyAttachment.value;
        // Needs a parent story and a node id; the id must parse as a long or parseLong throws.
        if (attachment != null && graphQLStoryAttachment.getNode().getId() != null) {
            ListenableFuture future;
            // The sent flag is read again below from the same unchanged attachment, so the request
            // choice and the posted state stay opposite.
            if (AttachmentChecker.isRequestSent(graphQLStoryAttachment)) {
                future = presenter.friendingClient.cancelRequest(Long.parseLong(graphQLStoryAttachment.getNode().getId()), FetchSource.FEED);
            } else {
                future = presenter.friendingClient.sendRequest(Long.parseLong(graphQLStoryAttachment.getNode().getId()), FetchSourceType.NEWSFEED, null);
            }
            // The optimistic state flips the current sent flag. ActionFetchCallback reposts the
            // unchanged item if the request fails.
            presenter.eventBus.post(new FeedUnitEvent(presenter.storyUpdater.updateRequestState(attachment, AttachmentChecker.isRequestSent(graphQLStoryAttachment) ^ true)));
            // The update is posted before the callback is registered, so a failure always arrives
            // after the optimistic state.
            presenter.futureExecutor.addCallback(future, new ActionFetchCallback(presenter, storyAttachment, attachment));
        }
    }
}
