/*
 * Plays the "share" sound through the shared MegaSoundEventsSubscriber for every event it
 * receives, without inspecting the event.
 */
package app.feed;

import com.facebook.feed.util.MegaSoundEventsSubscriber;

public final class ShareSoundSubscriber extends SoundEventSubscriber {
  public final MegaSoundEventsSubscriber subscriber;

  public ShareSoundSubscriber(MegaSoundEventsSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Event event) {
    MegaSoundEventsSubscriber.playSound(this.subscriber, "share");
  }
}
