/*
 * Plays the "like_comment" sound on feedback events unless the feedback obtained from
 * GraphQLComment reports that the viewer likes it.
 */
package app.feed;

import com.facebook.feed.util.MegaSoundEventsSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class LikeCommentSoundSubscriber extends FeedbackEventSubscriber {
  public final MegaSoundEventsSubscriber subscriber;

  public LikeCommentSoundSubscriber(MegaSoundEventsSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Event event) {
    GraphQLFeedback like = GraphQLComment.getFeedback(null);
    // Null feedback counts as not liked, so the sound still plays.
    boolean unlikeEvent = like != null ? like.doesViewerLike() : false;

    if(!unlikeEvent) {
      MegaSoundEventsSubscriber.playSound(this.subscriber, "like_comment");
    }
  }
}
