/*
 * Holds an event stream's id, timescale and two event lists, the lists exposed as read-only views.
 * findEventIndex scans events for the first one of type 2.
 */
package app.feed;

import java.util.Collections;
import java.util.List;

/** Represents a stream of events. */
public final class EventStream {

  public final String id;
  public final long timescale;
  public final List events;
  public final List extraEvents;

  public EventStream(String idStr, long timescale, List eventsList, List extraEventsList) {
    this.id = idStr;
    this.timescale = timescale;
    // The views reject changes made through them but still show later changes to the lists that
    // were passed in.
    this.events = Collections.unmodifiableList(eventsList);
    this.extraEvents = Collections.unmodifiableList(extraEventsList);
  }

  /**
   * Returns the position of the first StreamEvent whose type is 2, or -1 if there is none,
   * including for an empty list. Each element must be a StreamEvent, or the cast throws.
   */
  public int findEventIndex() {
    int eventsSize = this.events.size();
    for (int eventIdx = 0; eventIdx < eventsSize; eventIdx++) {
      StreamEvent event = (StreamEvent) this.events.get(eventIdx);
      if (event.type == 2) {
        return eventIdx;
      }
    }
    return -1;
  }
}
