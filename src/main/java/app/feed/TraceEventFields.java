/*
 * Plain holder of an event name and its optional and required key arrays.
 */
package app.feed;

public final class TraceEventFields {
  public String mEventName;
  public String[] mOptionalKeys;
  public String[] mRequiredKeys;
}
