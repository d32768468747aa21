/*
 * Checks that DurationFormatter2 splits milliseconds into units from days down to milliseconds.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationFormatter2Test {
  @Test
  public void returnsTheFormattedDuration() {
    // 90061001 = 86400000 + 3600000 + 60000 + 1000 + 1, exactly one of each unit.
    assertEquals("1d 1h 1m 1s 1ms", DurationFormatter2.formatDuration(90061001L));
    assertEquals("0ms", DurationFormatter2.formatDuration(0L));
  }
}
