/*
 * Groups an event stream's scheme id and value with arrays of presentation times and event
 * messages; the constructor stores the arrays as passed.
 */
package app.feed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

/** An event belonging to an event stream. */
public final class EmsgEvent {

  public final String schemeIdUri;
  public final String value;
  public final long[] presentationTimes;
  public final EventMessage[] eventMessages;

  public EmsgEvent(
      String schemeIdUriStr, String valueStr, long[] presentationTimesArr, EventMessage[] eventMessagesArr) {
    schemeIdUri = schemeIdUriStr;
    value = valueStr;
    presentationTimes = presentationTimesArr;
    eventMessages = eventMessagesArr;
  }

  /**
   * Example: scheme "urn:a" and value "1" give "urn:a/1".
   */
  public String getId() {
    return schemeIdUri + "/" + value;
  }
}
