/*
 * Holds one public AtomicInteger counter, starting at zero, for shared counting.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterA {
  public final AtomicInteger counter = new AtomicInteger(0);
}
