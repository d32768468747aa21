/*
 * Gives the current wall-clock time through the Clock and MillisClock interfaces from one shared
 * instance.
 */
package app.feed;

/** The wall clock, in milliseconds since the epoch. */
public class SystemClock2 implements Clock, MillisClock {
  /**
   * The four constants here are the same object, so callers may use any of them.
   */
  public static final SystemClock2 INSTANCE = new SystemClock2();
  public static final SystemClock2 instance = INSTANCE;
  public static final SystemClock2 clock = INSTANCE;
  public static final SystemClock2 SYSTEM_CLOCK = INSTANCE;

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
