/*
 * Mutable record for one traced operation: accumulated lock wait time, counters, time bounds,
 * depth and parallel sample lists.
 */
package app.feed;

import java.util.ArrayList;

public final class LockStats {
  public final ArrayList tags = new ArrayList();

  public final ArrayList labels = new ArrayList();

  public final ArrayList eventIds = new ArrayList();

  public final ArrayList eventTimes = new ArrayList();

  public boolean enabled;

  public boolean sampled;

  public int flags;

  public long lockWaitNanos;

  public int eventCount;

  public long startNanos;

  public long endNanos;

  public int depth;

  /**
   * Appending to both lists together keeps them index-aligned, so position k pairs the k-th id
   * with its time.
   */
  public final void addSample(int i, long j) {
    this.eventIds.add(Integer.valueOf(i));
    this.eventTimes.add(Long.valueOf(j));
  }
}
