/*
 * Applies a reaction picked in the media gallery footer. It finds the feedback, from the story
 * when the footer has one or from the media otherwise, and builds logging parameters with tracking
 * codes. It then sends the reaction through the injected controller and posts an event for the
 * chosen story. The logging session is cancelled for NONE and marked failed when no feedback
 * exists.
 */
package app.feed;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class ReactionMutateListener implements ReactionSelectionListener {
	public final MediaGalleryFooterView footerView;

	@Override
	public final void onReactionSelected(View anchorView, ReactionNode reactionNode, Disposable2 promise, LoggingSession loggingSession) {
		// Picking NONE sends nothing; only the session is cancelled.
		if(reactionNode == ReactionNode.NONE) {
			loggingSession.cancel("MediaGalleryFooterView.ReactionMutateListener.onReactionMutate");
		} else {
			GraphQLFeedback feedback;
			if(this.footerView.hasStory) {
				feedback = this.footerView.story.getFeedback();
			} else {
				feedback = MediaGalleryFooterView.getMediaFeedback(this.footerView, this.footerView.media);
			}

			// With no feedback there is nothing to react to, so the session fails and no event is
			// posted.
			if(feedback == null) {
				loggingSession.fail("MediaGalleryFooterView.ReactionMutateListener.onReactionMutate");
			} else {
				ArrayNode storyId = this.footerView.trackingCodes;
				// When the footer has no tracking codes, they are derived from a temporary story
				// built from the feedback alone.
				if(storyId == null) {
					GQLTypeModelMBuilder storyBuilder = GraphQLStory.newBuilder();
					storyBuilder.setFeedback(feedback);
					storyId = ActionTracker.getTrackingCodes(StoryHolder.of(storyBuilder.build()));
				}

				FeedbackParamsBuilder feedbackBuilder = new FeedbackParamsBuilder();
				feedbackBuilder.sourceName = "photo_gallery";
				feedbackBuilder.moduleName = "media_gallery_ufi";
				feedbackBuilder.trackingCodes = storyId;
				feedbackBuilder.analyticsTag = this.footerView.analyticsTag;
				FeedbackLoggingParams loggingParams = feedbackBuilder.build();
				((FeedbackReactionController)ServiceLocator2.getScopedInstance(13, 17385, this.footerView.injector)).reactToFeedback(feedback, reactionNode, loggingParams, loggingSession, promise);
				// The story is chosen by the same hasStory rule as the feedback lookup, with
				// fallbackStory used when there is no story.
				GraphQLStory selectedStory;
				if(this.footerView.hasStory) {
					selectedStory = this.footerView.story;
				} else {
					selectedStory = this.footerView.fallbackStory;
				}

				// The event needs a story with both an id and a cache id. The reaction above has
				// already been sent either way.
				if(selectedStory != null && selectedStory.getId() != null && selectedStory.getCacheId() != null) {
					((EventBus6)ServiceLocator2.getScopedInstance(14, 24761, this.footerView.injector)).post(new DownloadStartEvent(selectedStory.getId(), selectedStory.getCacheId(), reactionNode, false, StoryHolder.of(selectedStory)));
				}

			}
		}
	}

	public ReactionMutateListener(MediaGalleryFooterView footerView) {
		this.footerView = footerView;
	}
}
