/*
 * Wraps one mutable public int so callers can share and update it.
 */
package app.feed;

public final class CounterHolder {
  public int value;
}
