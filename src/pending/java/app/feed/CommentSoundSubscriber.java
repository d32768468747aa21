/*
 * Plays the "post_comment" sound through the shared MegaSoundEventsSubscriber when a comment event
 * arrives.
 */
package app.feed;

import com.facebook.feed.util.MegaSoundEventsSubscriber;

public final class CommentSoundSubscriber extends CommentEventSubscriber {
  public final MegaSoundEventsSubscriber subscriber;

  public CommentSoundSubscriber(MegaSoundEventsSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Event event) {
    CommentEvent commentEvent = (CommentEvent) event;
    // Events with a null comment are ignored; the cast above assumes every delivered event is a
    // CommentEvent.
    if (commentEvent.comment != null) {
      MegaSoundEventsSubscriber.playSound(this.subscriber, "post_comment");
    }
  }
}
