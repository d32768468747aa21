/*
 * Holds one public AtomicInteger counter, starting at zero, separate from AtomicCounterA.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterB {
  public final AtomicInteger counter = new AtomicInteger(0);
}
