/*
 * Mutable holder grouping a label, an index and a cursor callback.
 */
package app.feed;

public final class RequestState {
  public String label;
  public int index;
  public ResultCallback8 cursor;
}
